// Stand-in for the promotion library's tool registry base: registers defaults, destroy empties the registry.
package unnamed

abstract class BaseToolRegistry : AdapterRegistry() {
    abstract fun registerDefaults()

    override fun destroy() {
        clearAll()
        getRegistry().clear()
    }
}
