/*
 * Serves only as a namespace: the private constructor means nothing creates it, and the nested
 * Callback is what the name dialog calls. By default isNameAvailable returns onConfirm's answer,
 * so every availability check also runs onConfirm.
 */
package unnamed

/** The template-name dialog (NameEditDialog) as its callers see it: what it reports to. */
class NameInputDialog private constructor() {

    interface Callback {
        /** The typed name; false refuses it (a used name) and keeps the dialog open. */
        fun onConfirm(newName: String): Boolean

        fun onDismiss(): Boolean

        fun cancel()

        /** The name dialog's check on save: the name goes to onConfirm, which refuses a used one. */
        fun isNameAvailable(name: String): Boolean = onConfirm(name)
    }
}
