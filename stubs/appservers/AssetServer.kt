// Stand-in for the app's image host (assets.example: the map's markers, product images, flags), which can't be had
// here: over the shared HTTPS proxy (stubs/httpsstandin), each image path is answered with the same plain one-shape
// placeholder (a filled circle, PNG), since the host's art is not in the first commit; any other path is not found.
// AppServers starts it with the app's other servers.
package appservers

import httpsstandin.HttpsStandIn
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object AssetServer : HttpsStandIn("assets") {
    override val host = "assets.example"

    private val placeholder: ByteArray by lazy {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply { color = Color(0x8773B6); fillOval(0, 0, 64, 64); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun start() = open()

    override fun file(method: String, path: String): Pair<String, ByteArray>? =
        if (method == "GET" && path.substringBefore("?").substringAfterLast('.').lowercase() in listOf("png", "jpg", "jpeg")) "image/png" to placeholder else null

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> = 404 to "{}"
}
