package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the promotion library's screens. */
public class BaseCompatActivity extends AppCompatActivity {
}
