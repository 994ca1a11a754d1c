package unnamed

/** Joins the parts of a message: a title, the text, and a suffix where one is given. */
object AppTitleFormatter {
    @JvmStatic
    fun format(title: String, suffix: String): String = title + suffix

    @JvmStatic
    fun formatError(title: String, message: String?): String = title + message.orEmpty()

    @JvmStatic
    fun formatErrorWithSuffix(title: String, message: String?, suffix: String): String = title + message.orEmpty() + suffix
}
