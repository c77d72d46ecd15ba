// Stand-in for the ads SDK's built ad component: the product of an AdBuilder.
package unnamed;

public interface AdComponent {
}
