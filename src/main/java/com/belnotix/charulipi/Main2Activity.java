/*
 * Dashboard screen with ten cards, each of which opens another screen through a
 * TransformationLayout animation. onCreate prepares the transition container, hides the action
 * bar, points d12.d_4 at the app's preferences and colours the background from the stored theme.
 * It then builds a k object through a d.d.b.a helper, executes it, and wires each card to a static
 * open method. onResume repeats the theme step so the background follows the stored theme on
 * return. Leaving with BACK needs two presses within two seconds, tracked by backPressedOnce.
 */
package com.belnotix.charulipi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.skydoves.transformationlayout.TransformationCompat;
import com.skydoves.transformationlayout.TransformationLayout;

import d.d.b.a.k;
import d.e.b.b.e.a.d12;

public final class Main2Activity extends AppCompatActivity {
    /**
     * Set by the first BACK press and cleared two seconds later by the posted task or by
     * resetBackPressed; while it is true, the next press finishes the activity normally.
     */
    public boolean backPressedOnce;

    @Override
    public void onBackPressed() {
        // A second BACK press within two seconds exits
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // the reset runs on the UI thread after 2000 ms.
        new Handler().postDelayed(() -> {
            backPressedOnce = false;
        }, 2000);
    }


    public Main2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the transition container is set up before the activity is
        // created; any exception is ignored so the screen still opens without it.
        try {
            TransformationCompat.onTransformationStartContainer(this);
        } catch (Exception exception) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme has no action bar, hence the
        // check.
        if (actionBar != null) {
            actionBar.hide();
        }

        // The preferences file is named as the package name plus "_preferences" and opened in
        // private mode. It must be assigned before d12.N reads the theme.
        d12.d_4 = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        ScrollView dashboard = findViewById(R.id.dashboadBackground);

        // The default "defalt" matches the first case below, so an unset theme gets the purple
        // gradient.
        String selectedTheme = d12.N("theme", "defalt");
        // "defalt" and "theme2" both use the purple gradient, "theme1" a sky gradient, and
        // "theme3" and "theme4" solid colours; any other value leaves the layout's own background.
        switch (selectedTheme) {
            case "defalt":
                dashboard.setBackground(this.getDrawable(R.drawable.purple_gradient_shape));
                break;
            case "theme1":
                dashboard.setBackground(this.getDrawable(R.drawable.sky_gradient_shape));
                break;
            case "theme2":
                dashboard.setBackground(this.getDrawable(R.drawable.purple_gradient_shape));
                break;
            case "theme3":
                dashboard.setBackgroundColor(getResources().getColor(R.color.black_color));
                break;
            case "theme4":
                dashboard.setBackgroundColor(getResources().getColor(R.color.magic_black));
                break;
            default:
                break;
        }

        String testDevice = this.getResources().getString(R.string.testDevice);
        // The k object is assigned to adHelper.n and started with execute() in one statement, with
        // Boolean.FALSE and null among its arguments.
        d.d.b.a.b_2 adHelper = new d.d.b.a.b_2(this);
        (adHelper.n = new k(adHelper.a, Boolean.FALSE, adHelper.d_4, null, new d.d.b.a.a(adHelper))).execute();
        // Each card passes the activity and the clicked view to a static method; only the activity
        // is used, to find its TransformationLayout.
        findViewById(R.id.bestCv).setOnClickListener((view) -> {
            openBestCategory(Main2Activity.this, view);
        });

        findViewById(R.id.lifeCv).setOnClickListener((view) -> {
            openLifeCategory(Main2Activity.this, view);
        });

        findViewById(R.id.positiveCv).setOnClickListener((view) -> {
            openHimuCategory(Main2Activity.this, view);
        });
        findViewById(R.id.educationCv).setOnClickListener((view) -> {
            openHumayunCategory(Main2Activity.this, view);
        });
        findViewById(R.id.attitudeCv).setOnClickListener((view) -> {
            openEmotionCategory(Main2Activity.this, view);
        });
        findViewById(R.id.loveCv).setOnClickListener((view) -> {
            openLoveCategory(Main2Activity.this, view);
        });
        findViewById(R.id.inspirationCv).setOnClickListener((view) -> {
            openInspirationCategory(Main2Activity.this, view);
        });
        findViewById(R.id.adviceCv).setOnClickListener((view) -> {
            openAdviceCategory(Main2Activity.this, view);
        });
        findViewById(R.id.dreamsCv).setOnClickListener((view) -> {
            openFavrCategory(Main2Activity.this, view);
        });
        findViewById(R.id.createCv).setOnClickListener((view) -> {
            openQuoteEditor(Main2Activity.this, view);
        });

    }

    /**
     * Re-reads the preferences and reapplies the theme each time the screen comes back to the
     * front, so a theme stored while this screen was in the background takes effect.
     */
    @Override
    public void onResume() {
        super.onResume();

        d12.d_4 = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        ScrollView dashboard = findViewById(R.id.dashboadBackground);

        String selectedTheme = d12.N("theme", "defalt");
        switch (selectedTheme) {
            case "defalt":
                dashboard.setBackground(this.getDrawable(R.drawable.purple_gradient_shape));
                break;
            case "theme1":
                dashboard.setBackground(this.getDrawable(R.drawable.sky_gradient_shape));
                break;
            case "theme2":
                dashboard.setBackground(this.getDrawable(R.drawable.purple_gradient_shape));
                break;
            case "theme3":
                dashboard.setBackgroundColor(getResources().getColor(R.color.black_color));
                break;
            case "theme4":
                dashboard.setBackgroundColor(getResources().getColor(R.color.magic_black));
                break;
            default:
                break;
        }
    }

    /**
     * Opens LandingActivity for the best category: the Transformation1 layout supplies both the
     * options bundle for the shared animation and its parcelable params, sent under the key
     * "TransformationParams".
     */
    public static final void openBestCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation1)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation1)).getParcelableParams());
        // The category travels as the resolved string resource under the key "catagory", so the
        // receiving screen gets text rather than a resource id.
        intent.putExtra("catagory", this$0.getResources().getString(R.string.best));
        this$0.startActivity(intent, bundle);
    }

    /**
     * Same steps as openBestCategory with the Transformation2 layout and the life string; the open
     * methods that follow differ only in layout number and category string.
     */
    public static final void openLifeCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation2)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation2)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.life));
        this$0.startActivity(intent, bundle);
    }

    public static final void openHimuCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation3)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation3)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.himu));
        this$0.startActivity(intent, bundle);
    }

    public static final void openHumayunCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation4)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation4)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.humayun));
        this$0.startActivity(intent, bundle);
    }

    public static final void openEmotionCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation5)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation5)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.emotion));
        this$0.startActivity(intent, bundle);
    }

    public static final void openLoveCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation6)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation6)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.love));
        this$0.startActivity(intent, bundle);
    }

    public static final void openInspirationCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation7)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation7)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.inspiration));
        this$0.startActivity(intent, bundle);
    }

    public static final void openAdviceCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation8)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation8)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.advice));
        this$0.startActivity(intent, bundle);
    }

    public static final void openFavrCategory(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation9)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation9)).getParcelableParams());
        intent.putExtra("catagory", this$0.getResources().getString(R.string.favr));
        this$0.startActivity(intent, bundle);
    }

    /**
     * Opens QuoteEditActivity instead, animating from the Transformation8 layout and passing the
     * placeholder "Type something..." under the key "text" rather than a category.
     */
    public static final void openQuoteEditor(Main2Activity this$0, View it) {
        Bundle bundle = ((TransformationLayout) this$0.findViewById(R.id.Transformation8)).withActivity(this$0, "myTransitionName");
        Intent intent = new Intent(this$0, QuoteEditActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) this$0.findViewById(R.id.Transformation8)).getParcelableParams());
        intent.putExtra("text", "Type something...");
        this$0.startActivity(intent, bundle);
    }

    /**
     * Clears the double-press flag, the same reset that the delayed task in onBackPressed
     * performs.
     */
    public static final void resetBackPressed(Main2Activity this$0) {
        this$0.backPressedOnce = false;
    }

}
