/*
 * Content state with no list; active only drives isActive and toString, which gives Empty{New}
 * when false.
 */
package unnamed

class EmptyState(@JvmField val active: Boolean) : ContentState {
    override fun isActive(): Boolean = active

    override fun toString(): String = "Empty{" + (if (isActive()) "Active" else "New") + "}"

    override fun self(): DebugList? = null
}
