// Stand-in for the maker's feedback option: where the feedback screen sends its message.
package net.fenvaro.android.xmlparser.feedback;

import java.io.Serializable;

public final class FeedbackOption implements Serializable {
    private final String email;

    public FeedbackOption(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
