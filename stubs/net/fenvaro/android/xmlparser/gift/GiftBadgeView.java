// Stand-in for the maker's gift badge view: shows the gift image; a tap opens the gift screen.
package net.fenvaro.android.xmlparser.gift;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GiftBadgeView extends ImageView {
    private int giftImage;

    public GiftBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), GiftWithGameActivity.class)));
    }

    public void setGiftImage(int drawableRes) {
        giftImage = drawableRes;
        setImageResource(drawableRes);
    }

    /** Shows the gift image again, as the badge state changed. */
    public void c() {
        if (giftImage != 0) {
            setImageResource(giftImage);
        }
        invalidate();
    }
}
