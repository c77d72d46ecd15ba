package unnamed

/**
 * A class representing a registry for tools in an application.
 * Inherits from the [BaseToolRegistry] class.
 */
class ToolRegistry : BaseToolRegistry() {

    /**
     * Register default tools in the registry.
     */
    override fun registerDefaults() {
        // Create and add ToolItem instance to the registry
        ToolItem().let {
            // Entries are keyed by each item's key. A later item with the same key replaces the
            // earlier one.
            this.getRegistry().put(it.getKey(), it)
        }

        // Create and add ToolItemB instance to the registry
        ToolItemB().let {
            this.getRegistry().put(it.getKey(), it)
        }

        // Create and add ToolItemC instance to the registry
        ToolItemC().let {
            this.getRegistry().put(it.getKey(), it)
        }
    }

    /**
     * A factory class for creating instances of `ToolRegistry`.
     */
    class Factory {

        /**
         * Create a new instance of `ToolRegistry` and register default tools.
         * @return A new instance of `ToolRegistry`.
         */
        fun create(): ActivityItem {
            // Defaults are registered before the registry is returned, so it already holds all
            // three items.
            return ToolRegistry().also { it.registerDefaults() }
        }
    }

    companion object {
        /** Returns a new [Factory]. */
        fun factory(): Factory = Factory()
    }
}
