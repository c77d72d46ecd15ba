// Stand-in for kotlin's SuspendFunction marker: a marker type.
package unnamed

interface SuspendFunction<out R>
