// Stand-in for the ads SDK's signal source component: a type only.
package unnamed;

public interface SourceComponent {
}
