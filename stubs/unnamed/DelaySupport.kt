// Stand-in for kotlinx's Delay: a marker type.
package unnamed

interface DelaySupport
