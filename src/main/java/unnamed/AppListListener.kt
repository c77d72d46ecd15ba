package unnamed

/** Receives the promotion app list once it is loaded; returns whether it was applied. */
interface AppListListener {
    fun onAppListLoaded(list: ArrayList<PromotionApp>?): Boolean
}
