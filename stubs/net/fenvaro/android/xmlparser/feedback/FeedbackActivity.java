// Stand-in for the maker's FeedbackActivity: a text box whose Send composes an e-mail with the feedback.
package net.fenvaro.android.xmlparser.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    public static final String EXTRA_OPTION = "feedback_option";

    private EditText messageView;

    public static void f0(Context context, FeedbackOption option) {
        context.startActivity(new Intent(context, FeedbackActivity.class).putExtra(EXTRA_OPTION, option));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        messageView = new EditText(this);
        messageView.setHint("Your feedback");
        messageView.setMinLines(5);
        root.addView(messageView);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        root.addView(send);
        setContentView(root);
    }

    /** Composes the message to the option's address; an empty message is refused. */
    public void send() {
        String message = messageView.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, "Please write your feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        FeedbackOption option = (FeedbackOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        String email = option != null ? option.getEmail() : "";
        String body = message + "\n\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                .putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()) + " feedback")
                .putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Send feedback"));
        finish();
    }
}
