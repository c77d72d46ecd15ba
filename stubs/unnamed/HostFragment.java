// Stand-in for Glide's support fragment host: the fragment a lifecycle target may wrap.
package unnamed;

public class HostFragment extends androidx.fragment.app.Fragment {
}
