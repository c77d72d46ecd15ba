package unnamed;

import android.content.Context;

/** Whether the launch screen must show the terms of service (resource promotion_terms_required). */
public final class TermsPolicy {
    private TermsPolicy() {
    }

    public static boolean isRequired(Context context) {
        return context.getResources().getBoolean(R.bool.promotion_terms_required);
    }
}
