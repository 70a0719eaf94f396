// What the wallet stand-in (WalletServer) answers for HugoPay Full's register (architecture/features/hugoPayFull):
// the onboarding catalogs (countries, sexes, marital statuses, departments and their municipalities, professions,
// economic activities, identification types with their masks), the identity check of the documents' pictures (a
// selfie alone, then the selfie, both sides of the document and the signature) and the client's register with its
// data and pictures. Every answer is computed from the request and the wallet's data ("catalogs", "municipalities",
// the identities checked and the accounts).
package appservers

import appservers.WalletServer.accounts
import appservers.WalletServer.data
import appservers.WalletServer.refused
import java.util.Base64
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

object WalletRegister {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v1/cacao/onBoarding/catalogs/{}" to ::catalog,
        "v1/cacao/onBoarding/catalogs/apartments/{}" to ::municipalities,
        "v1/lafise/checkIdentity" to ::checkIdentity,
        "v2/client" to ::register,
    )

    /** The pictures that the identity check of the whole document (BiometricCheck) takes, in the app's order. */
    private val documentPictures = listOf("Selfie", "FrontalDocument", "BackDocument", "Signature")

    private fun answer(data: Any, message: String = ""): JSONObject = WalletServer.ok(data, message)

    /** A catalog of the onboarding by name (an empty list for a name the server has none of). */
    private fun catalog(body: JSONObject): Any = answer(data.getJSONObject("catalogs").optJSONArray(body.optString("path0")) ?: JSONArray())

    /** The municipalities of a department. */
    private fun municipalities(body: JSONObject): Any = answer(data.getJSONObject("municipalities").optJSONArray(body.optString("path0")) ?: JSONArray())

    /** The catalog entry [key] of [name], or null. */
    private fun entry(name: String, key: String): JSONObject? =
        data.getJSONObject("catalogs").optJSONArray(name)?.objects()?.firstOrNull { it.optString("key") == key }

    /** True when [number] has the form of the identification type's mask (X a digit, A a letter, the rest as written). */
    private fun matchesMask(type: String, number: String): Boolean {
        val mask = entry("identification_type", type)?.optJSONObject("extra")?.optString("mask") ?: return false
        return mask.length == number.length && mask.zip(number).all { (m, c) ->
            when (m) { 'X' -> c.isDigit(); 'A' -> c.isLetter(); else -> m == c }
        }
    }

    /** True when [file] (Base64) is a picture that can be read. */
    private fun readable(file: String): Boolean = runCatching {
        ImageIO.read(Base64.getMimeDecoder().decode(file).inputStream()) != null
    }.getOrDefault(false)

    /**
     * Checks the identity that a document's pictures show: the document number has its type's form and every
     * picture can be read; a BiometricCheck needs the four pictures in order. The identities checked are kept by
     * document number, for the register that follows.
     */
    private fun checkIdentity(body: JSONObject): Any {
        val document = body.optJSONObject("document") ?: JSONObject()
        val number = document.optString("number")
        val images = body.optJSONArray("images")?.objects().orEmpty()
        val type = body.optString("verification_type")
        val refusal = when {
            !matchesMask(document.optString("document_type"), number) -> "The document number is not valid for its type."
            images.isEmpty() || images.any { !readable(it.optString("file")) } -> "The picture could not be read. Take it again."
            type == "BiometricCheck" && images.map { it.optString("type") } != documentPictures -> "The document's pictures are missing."
            else -> null
        }
        if (refusal != null) return refused(refusal, 422, JSONObject().put("satisfied", false))
        val checked = data.optJSONObject("identities_checked") ?: JSONObject().also { data.put("identities_checked", it) }
        checked.put(number, JSONObject().put("name", body.optString("client_name")).put("check", type))
        return answer(JSONObject().put("satisfied", true))
    }

    /**
     * Registers the client for HugoPay Full with its data and pictures: refused when the document's identity was not
     * checked with the four pictures, or the document is another client's; a politically exposed person (is_pep) is
     * registered for an agent's review (1024, the assistance that the app offers). A registered client's account
     * waits for the bank's validation (in_progress).
     */
    private fun register(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val info = body.optJSONObject("customer_info") ?: JSONObject()
        val number = info.optString("identification")
        if (clientId.isEmpty()) return refused("client_id is required", 400)
        val owner = accounts().keys().asSequence().firstOrNull { id ->
            id != clientId && accounts().getJSONObject(id).optJSONObject("customer_info")?.optString("identification") == number
        }
        val status = JSONObject().put("have_account", false).put("blocked", false).put("request_assistance", false).put("in_progress", false)
        return when {
            data.optJSONObject("identities_checked")?.optJSONObject(number)?.optString("check") != "BiometricCheck" ->
                refused("Take the pictures of your document first.", 1010, status)
            owner != null -> refused("This document belongs to another account.", 1012, status)
            else -> {
                val assistance = info.optBoolean("is_pep")
                val media = JSONArray(body.optJSONArray("customer_media")?.objects().orEmpty().map { it.optString("type") })
                WalletServer.openAccount(clientId, "hugo_pay_full").put("product", "hugo_pay_full").put("customer_info", info)
                    .put("customer_media", media).put("country", body.optString("country"))
                    .put("status", if (assistance) "require_assistance" else "cacao_in_progress")
                if (assistance) refused("An agent reviews your register.", 1024, status.put("request_assistance", true))
                else answer(status.put("in_progress", true), "Your register is being validated.")
            }
        }
    }
}
