// Stand-in for kotlin's ClassBasedDeclarationContainer: gives the Java class behind a reference.
package unnamed

interface ClassContainer {
    val jClass: Class<*>
}
