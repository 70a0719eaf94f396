// The commerce stand-in's bill data (see CommercePart): the invoice data that a profile keeps in its bill book
// (BillData objects: name, tax number, address, e-mail), added and deleted from the invoice screens, and the label of the
// territory's tax document. The checkouts send the chosen bill data with the payment (CommerceShipment keeps it).
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceInvoices {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getbillbook" to ::billBook,
        "insertbilldata" to ::insert,
        "deletebilldata" to ::delete,
        "getnitlabel" to ::taxDocumentLabel,
    )

    private fun ok(): JSONObject = JSONObject().put("success", true).put("code", 200).put("message", "")

    /** The profile's bill data as the invoice list reads it. */
    private fun billBook(call: CloudCall): Any = ok().put("data", JSONArray(ParseServer.all("BillData")
        .filter { it.optString("profile") == call.params.optString("profile_id") }
        .map { JSONObject().put("id", it.getString("objectId")).put("name", it.optString("name")).put("nit", it.optString("nit"))
            .put("address", it.optString("address")).put("email", it.optString("email")) }))

    private fun insert(call: CloudCall): Any {
        val p = call.params
        val profile = ParseServer.get("Profile", p.optString("profile_id"))?.takeIf { it.optJSONObject("user")?.optString("objectId") == call.requireUser().optString("objectId") }
            ?: throw ParseFailure(141, "Profile not found")
        if (p.optString("bill_name").isBlank() || p.optString("bill_nit").isBlank()) throw ParseFailure(142, "Nombre y documento requeridos")
        val bill = ParseServer.create("BillData", JSONObject().put("profile", profile.getString("objectId")).put("name", p.optString("bill_name"))
            .put("nit", p.optString("bill_nit")).put("address", p.optString("bill_address")).put("email", p.optString("bill_email")))
        return ok().put("data", JSONObject().put("id", bill.getString("objectId")))
    }

    private fun delete(call: CloudCall): Any {
        val user = call.requireUser().optString("objectId")
        val bill = ParseServer.get("BillData", call.params.optString("bill_id"))
            ?.takeIf { ParseServer.get("Profile", it.optString("profile"))?.optJSONObject("user")?.optString("objectId") == user }
            ?: throw ParseFailure(101, "Bill data not found")
        ParseServer.classes["BillData"]?.remove(bill.getString("objectId"))
        return ok()
    }

    /** The name of the tax document of the territory's country (NIT where none is kept). */
    private fun taxDocumentLabel(call: CloudCall): Any = ok().put("data", JSONObject().put("value",
        ParseServer.get("Territory", call.params.optString("territory"))?.optString("tax_document")?.ifEmpty { null } ?: "NIT"))
}
