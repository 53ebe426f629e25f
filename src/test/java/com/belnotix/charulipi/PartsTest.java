/*
 * Checks smaller pieces directly: the data-binding class and mapper for the please-wait popup, the
 * field format of ParcelWriter, the shine button's click animation on a quote row, and the masking
 * in ShapeImageView. NATIVE graphics mode makes Robolectric draw real pixels, which the shape test
 * needs so that it can read colours back.
 */
package com.belnotix.charulipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.parcel.ParcelWriter;
import app.quote.DataBinderMapperImpl;
import app.quote.popup.PopupPleaseWaitBinding;
import app.shape.ShapeImageView;
import app.shape.ShineAnimatorListener;

import com.sackcentury.shinebuttonlib.ShineButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {

    @Test
    public void popupBindingHoldsItsTitleAndProgressViews() {
        PopupPleaseWaitBinding binding =
                PopupPleaseWaitBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals("Please wait...", binding.dialogTitle.getText().toString());
        assertSame(binding.progress, binding.root.findViewById(R.id.progress));
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
    }

    @Test
    public void popupMapperRejectsAWrongOrMissingTagAndIgnoresOtherLayouts() {
        // A view with no tag throws RuntimeException, a tag naming another variant of the layout
        // throws IllegalArgumentException, and a layout id that the mapper does not handle returns
        // null instead of failing.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new LinearLayout(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.popup_please_wait));
        view.setTag("layout/popup_please_wait_1");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.popup_please_wait));
        assertNull(mapper.getDataBinder(null, view, R.layout.item_quote));
    }

    @Test
    public void parcelFindsLengthPrefixedFieldsByIdAndChildrenStayInTheirField() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        // The writer puts field 1, holding a child's field 5 with the int 55, then field 2 holding
        // a string.
        writer.startField(1);
        ParcelWriter inner = (ParcelWriter) writer.createChild();
        inner.startField(5);
        parcel.writeInt(55);
        inner.endField();
        writer.startField(2);
        parcel.writeString("two");
        writer.endField();

        // Rewinding to 0 and wrapping a new ParcelWriter around the same parcel makes it read back
        // the bytes just written.
        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.hasField(1));
        ParcelWriter child = (ParcelWriter) reader.createChild();
        // The child finds field 5 inside field 1 but not field 2, which lies beyond its field. The
        // parent then still finds field 2, and an id that was never written (3) gives false.
        assertTrue(child.hasField(5));
        assertEquals(55, parcel.readInt());
        assertFalse(child.hasField(2));
        assertTrue(reader.hasField(2));
        assertEquals("two", parcel.readString());
        assertFalse(reader.hasField(3));
        parcel.recycle();
    }

    @Test
    public void shineButtonTogglesAndScalesOnAClickAndACancelFallsBackToOff() {
        // The first row of the life category supplies a button attached to a real activity.
        ShineButton button = QuoteListTest.openCategory(R.id.lifeCv).getChildAt(0).findViewById(R.id.favBtn);
        // While unchecked, the drawn colour is the plain button colour.
        assertEquals(button.btnColor, button.srcColor);
        button.performClick();
        assertTrue(button.isChecked);
        // Five main-looper tasks advance the click animation far enough that the button is scaled
        // up. A further second of idling lets it settle back at scale 1 with the fill colour kept.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(button.getScaleX() > 1f);
        assertEquals(button.btnFillColor, button.srcColor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, button.getScaleX(), 0f);
        assertEquals(button.btnFillColor, button.srcColor);

        // A cancel callback puts the colour back to btnColor, the unchecked look.
        new ShineAnimatorListener(button).onAnimationCancel(null);
        assertEquals(button.btnColor, button.srcColor);
    }

    @Test
    public void shapeImageViewKeepsItsColourOnlyInsideItsShape() {
        ShapeImageView view = new ShapeImageView(RuntimeEnvironment.getApplication(), null) {
        };
        view.setShape(new ShapeDrawable(new OvalShape()));
        view.setSrcColor(Color.RED);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre pixel lies inside the oval inscribed in 100 by 100 and keeps red. The pixel
        // (2, 2) is about 68 px from the centre, past the radius of 50, where SRC_IN keeps
        // nothing, so it is transparent.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
    }
}
