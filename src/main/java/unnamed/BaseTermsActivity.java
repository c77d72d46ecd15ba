/*
 * Launcher activity that shows a terms-of-service panel or runs a short countdown, then opens the
 * subclass's next activity, sometimes through an ad. onCreate picks the path once, through
 * termsVisible. The terms path inflates the layout and builds the terms text, and the start button
 * moves on. The countdown path starts a CountDownTimer whose callbacks choose between finishWithAd
 * and openNextActivity. onPause and onResume cancel and restart that timer only on the countdown
 * path, and onWindowFocusChanged requests and preloads an ad once when the terms panel is hidden.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import java.util.List;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.application.AbstractApplication;

public abstract class BaseTermsActivity extends BaseCompatActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult accepts; together with RESULT_OK it is the only result
     * that moves on to the next activity.
     */
    public static final int STATUS_FROM_MAIN_ACTIVITY = 4369;
    public Button exitButton;
    public RelativeLayout container;
    public CountDownTimer timer;
    /**
     * Set once onWindowFocusChanged has requested and preloaded an ad, so later focus changes do
     * not repeat the request.
     */
    public boolean adShown = false;
    /**
     * Length of the first countdown. In onTick, timeoutMillis minus earlyFinishMillis is the point
     * for ending early: with 800 and 200, the ad path starts once 600 ms or less remain.
     */
    public long timeoutMillis = 800L;
    /**
     * Countdown length used when onResume restarts a timer that onPause cancelled.
     */
    public long earlyFinishMillis = 200L;

    public boolean termsVisible = false;
    /**
     * Only the countdown path sets this, so onPause and onResume never touch a timer on the terms
     * path.
     */
    public boolean timerStarted = false;
    public ScrollView termsScrollView;
    public TextView termsTextView;
    public Button startButton;
    @Deprecated
    public boolean privacyPolicyFlag = false;

    /**
     * Posted from bindViews so that it runs after layout, when getHeight is real. A taller scroll
     * view is capped at the dimension; a shorter one is left unchanged.
     */
    private void limitScrollHeight() {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.promotion_term_of_service_height);
        if (this.termsScrollView.getHeight() > dimensionPixelSize) {
            ViewGroup.LayoutParams layoutParams = this.termsScrollView.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            this.termsScrollView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns early when ads are disabled or when either AdsHelper check is true; only otherwise
     * is D called.
     */
    public final void requestAdIfNeeded() {
        if (!isAdEnabled()) {
            return;
        }
        if (AdsHelper.S(getApplication()).W() || AdsHelper.S(getApplication()).Y()) {
            return;
        }
        AdsHelper.S(getApplication()).D(this);
    }

    public final void preloadAd() {
        AdsHelper.S(getApplication()).b0();
    }

    public int getLayoutResId() {
        return R.layout.activity_launcher;
    }

    public void bindViews() {
        this.container = findViewById(R.id.container_layout);
        this.termsScrollView = findViewById(R.id.term_of_service_scroll_view);
        this.termsTextView = findViewById(R.id.term_of_service_content_text_view);
        this.startButton = findViewById(R.id.start_button);
        this.exitButton = findViewById(R.id.exit_button);
        setupTermsText();
        this.termsScrollView.post(
                this::limitScrollHeight);
        this.startButton.setOnClickListener(this);
        this.exitButton.setOnClickListener(this);
    }

    public void openNextActivity() {
        startActivity(new Intent(this, getNextActivityClass()));
        overridePendingTransition(0, 0);
    }

    public abstract Class<? extends Activity> getNextActivityClass();

    public abstract List<CharSequence> getPermissionList();

    /**
     * Ad type 1 uses canShowInterstitial, type 2 asks AdsHelper.U, and any other type never shows
     * an ad. With the default getAdType of 2, the U check decides.
     */
    public final boolean shouldShowAd() {
        if (getAdType() == 1) {
            return canShowInterstitial();
        } else if (getAdType() == 2) {
            return AdsHelper.S(getApplication()).U(this);
        } else {
            return false;
        }
    }

    /**
     * Checks the type again, so a direct call returns false for any type other than 1.
     */
    public final boolean canShowInterstitial() {
        if (getAdType() != 1) {
            return false;
        }
        if (!isAdEnabled()) {
            return false;
        }
        return AdsHelper.S(getApplication()).W();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK moves on; any other result leaves the activity
        // open.
        if (requestCode == STATUS_FROM_MAIN_ACTIVITY && resultCode == RESULT_OK) {
            openNextActivity();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Turning off clicks first keeps a second tap from running the init handlers and opening
        // the next activity twice.
        if (view.getId() == R.id.start_button) {
            view.setClickable(false);
            // Clearing the first-launch flag makes a later onCreate take the countdown path
            // instead of showing the terms again.
            LaunchPrefs.setFirstLaunch(this, false);
            // Init handlers, the ad request and the preload run only when the Application
            // implements InitHandlerProvider. Navigation happens either way.
            if (getApplication() instanceof InitHandlerProvider) {
                new WebView(this);
                for (InitHandler handler : ((InitHandlerProvider) getApplication()).getInitHandlers()) {
                    handler.init(this);
                }
                requestAdIfNeeded();
                preloadAd();
            }
            openNextActivity();
            finish();
        } else if (view.getId() == R.id.exit_button) {
            finish();
            // This call comes after finish() is requested.
            AdsHelper.S(getApplication()).J();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An intent brought to the front with the MAIN action finishes at once; none of the setup
        // below runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
                finish();
                return;
            }
        }
        // On Lollipop and later the navigation bar is made transparent and the layout extends
        // under it, and on P and later into short-edge display cutouts. Between KitKat and
        // Lollipop a translucent navigation bar is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attributes);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        boolean firstLaunch = LaunchPrefs.isFirstLaunch(this);
        boolean appConfigured = (getApplication() instanceof AbstractApplication) && ((AbstractApplication) getApplication()).o() != 0;
        // Subclass hook; it runs before the path is chosen and before any content view is set.
        onBeforeLayout();
        // The terms show only on first launch, and only if TermsPolicy requires them or
        // AbstractApplication.o() is nonzero. For example, a first launch with isRequired false
        // and o() returning 0 takes the countdown path.
        if (!(TermsPolicy.isRequired(this) || appConfigured) || !firstLaunch) {
            this.termsVisible = false;
        } else {
            this.termsVisible = true;
        }
        if (this.termsVisible) {
            setContentView(getLayoutResId());
            bindViews();
            // If the inflated container is already visible, the reveal animation is skipped.
            if (this.container.getVisibility() == View.VISIBLE) {
                return;
            }
            this.container.setVisibility(View.VISIBLE);
            this.container.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_translate));
        } else {
            startCountdown(this.timeoutMillis);
            this.timerStarted = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled but not nulled here, because no onResume follows.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.timerStarted && this.timer != null) {
            this.timer.cancel();
            // Nulling the timer is how onResume knows it must start a new one. After onCreate the
            // timer is non-null, so the first onResume does not start a second one.
            this.timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.timerStarted && this.timer == null) {
            startCountdown(this.earlyFinishMillis);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These immersive flags are applied again on every focus gain.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (!this.termsVisible && !this.adShown) {
            requestAdIfNeeded();
            preloadAd();
            this.adShown = true;
        }
    }

    public boolean isAdEnabled() {
        return true;
    }

    public void onBeforeLayout() {
    }

    /**
     * The privacy title is placed into the template, and the title's first occurrence gets
     * clickable, colored and underlined spans. A non-empty permission list adds a bold heading and
     * then the items. Items are numbered only when there are two or more, with blank lines between
     * them: [A, B] gives "1. A", a blank line, then "2. B", while [B] gives just "B".
     */
    public void setupTermsText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String title = getString(R.string.fenvaro_setting_privacypolicy_title);
        String template = getString(R.string.promotion_term_of_service_privacy_policy);
        String format = String.format(template, title);
        int linkStart = format.indexOf(title);
        int linkEnd = title.length() + linkStart;
        spannableStringBuilder.append(format);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.b0(BaseTermsActivity.this, null, BaseTermsActivity.this.isPrivacyLinkEnabled());
            }
        }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.splashPrivacyTextColor)), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        List<CharSequence> permissionList = getPermissionList();
        if (!permissionList.isEmpty()) {
            spannableStringBuilder.append("\n\n");
            int headingStart = spannableStringBuilder.length();
            spannableStringBuilder.append(getString(R.string.promotion_term_of_service_permission));
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), headingStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("\n\n");
            for (int i = 0; i < permissionList.size(); i++) {
                if (permissionList.size() > 1) {
                    spannableStringBuilder.append(String.valueOf(i + 1)).append(". ");
                }
                spannableStringBuilder.append(permissionList.get(i));
                if (i != permissionList.size() - 1) {
                    spannableStringBuilder.append("\n\n");
                }
            }
        }
        this.termsTextView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        this.termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Type 1 opens the next activity and finishes first, then calls i0 if ads are enabled. Type 2
     * waits and navigates only when the ad callback reports dismissal or failure. Any other type
     * navigates at once.
     */
    public final void finishWithAd() {
        if (getAdType() == 1) {
            openNextActivity();
            finish();
            if (isAdEnabled()) {
                AdsHelper.S(getApplication()).i0(this);
            }
        } else if (getAdType() == 2) {
            AdsHelper.S(getApplication()).f0(this, new FullScreenAdCallback() {
                @Override
                public void onAdFailed(String error) {
                    BaseTermsActivity.this.openNextActivity();
                    BaseTermsActivity.this.finish();
                }

                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdDismissed() {
                    BaseTermsActivity.this.openNextActivity();
                    BaseTermsActivity.this.finish();
                }
            });
        } else {
            openNextActivity();
            finish();
        }
    }

    public boolean isPrivacyLinkEnabled() {
        return this.privacyPolicyFlag;
    }

    /**
     * Ticks every 50 ms. onTick can end early through finishWithAd once shouldShowAd is true and
     * the remaining time falls to the threshold. The done flag then stops onFinish from navigating
     * a second time.
     */
    public final void startCountdown(long millis) {
        this.timer = new CountDownTimer(millis, 50L) {
            public boolean done = false;

            @Override
            public void onFinish() {
                if (!this.done) {
                    if (BaseTermsActivity.this.shouldShowAd()) {
                        BaseTermsActivity.this.finishWithAd();
                        return;
                    }
                    BaseTermsActivity.this.openNextActivity();
                    BaseTermsActivity.this.finish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!this.done && BaseTermsActivity.this.shouldShowAd()) {
                    if (millisUntilFinished <= BaseTermsActivity.this.timeoutMillis - BaseTermsActivity.this.earlyFinishMillis) {
                        BaseTermsActivity.this.timer.cancel();
                        this.done = true;
                        BaseTermsActivity.this.finishWithAd();
                    }
                }
            }
        };
        this.timer.start();
    }

    /**
     * Subclasses override this to switch between the type 1 path, the type 2 path and no ad.
     */
    public int getAdType() {
        return 2;
    }
}
