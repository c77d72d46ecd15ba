package unnamed

/** One app of the promotion list (ToolAppList.xml). */
data class PromotionApp(val packageName: String, val name: String, val description: String)
