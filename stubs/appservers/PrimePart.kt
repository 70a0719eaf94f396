// Stand-in for prime's server, the app's subscription (can't be had here): the Parse cloud functions that
// PrimeRepositoryImp calls (see StandInParts). It keeps the subscriptions with the countries they are sold in, their
// onboarding pages, plans and benefits (Subscription objects of parse-prime.json), the users each one is offered to
// (SubscriptionOffer) and the subscriptions the users pay (UserSubscription); each answer is computed from the request
// and that data. A subscription is paid with the user's card in the vault (VgsServer) through the card processor
// (CardProcessor): only a paid charge subscribes the user; a subscriber may change the card for its renewals. A subscriber's benefits carry the credits of its period.
// Its Visa API (VisaApi, "/api/visa-api/" from the host's root) checks a card for the Visa promotion: whether the card
// or the user has redeemed a promotion already, and whether the vault's card is a Visa card, with the promotion's plan.
package appservers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

object PrimePart : StandInPart {
    override val parseSeeds = listOf("parse-prime.json")

    override val backends: List<Backend> = listOf(VisaApi)

    override val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "isMainSubscriptionAvailable" to ::mainSubscription,
        "isUserSubscribedToMain" to ::subscribedToMain,
        "getSubscriptionOnboardingDetailsByLang" to ::onboarding,
        "landingPageByCountry" to ::landingPage,
        "getSubscriptionByCountry" to ::plans,
        "payAndSubscribeUser" to ::payAndSubscribe,
        "getSubscriptionsAvailableForUser" to ::userSubscriptions,
        "getUserSubscriptionDetails" to ::subscriptionDetail,
        "getSubscriptionBenefitsByCountry" to ::benefits,
        "cancelUserSubscription" to { call -> setCanceled(call, true) },
        "activateUserSubscription" to { call -> setCanceled(call, false) },
        "updateUserSubscriptionPaymentMethod" to ::changeCard,
    )

    private fun answer(data: Any?, success: Boolean = true, code: Int = 200, message: String = ""): JSONObject =
        JSONObject().put("success", success).put("code", code).put("message", message).put("data", data ?: JSONObject.NULL)

    private fun refused(code: Int, message: String): JSONObject = answer(null, false, code, message)

    /** The subscriptions sold in [country]. */
    private fun soldIn(country: String): List<JSONObject> =
        ParseServer.all("Subscription").filter { sub -> sub.getJSONArray("countries").let { a -> (0 until a.length()).any { a.getString(it) == country } } }

    /** Subscription [slug] when it is sold in the call's country. */
    private fun sold(call: CloudCall): JSONObject? =
        soldIn(call.params.optString("country_code")).firstOrNull { it.getString("objectId") == call.params.optString("subscription_slug") }

    private fun offer(user: JSONObject, slug: String): JSONObject? =
        ParseServer.all("SubscriptionOffer").firstOrNull { it.optString("user") == user.getString("objectId") && it.optString("subscription") == slug }

    /** The user's paid subscription [slug]. */
    private fun paid(user: JSONObject, slug: String): JSONObject? =
        ParseServer.all("UserSubscription").firstOrNull { it.optString("user") == user.getString("objectId") && it.optString("subscription") == slug }

    /** A subscription as the app reads it: all its plans, or once paid the user's plan, card, renewal date and state. */
    private fun describe(sub: JSONObject, paid: JSONObject?): JSONObject {
        val plans = sub.getJSONArray("plans").objects().filter { paid == null || it.getString("name") == paid.getString("plan") }
        val described = JSONObject().put("name", sub.getString("name")).put("slug", sub.getString("objectId")).put("icon", sub.optString("icon"))
            .put("short_description", sub.optString("short_description")).put("terms_conditions_url", sub.optString("terms_conditions_url"))
            .put("subscription_types", JSONArray(plans))
        if (paid != null) {
            val card = VgsServer.card(paid.getString("card"))
            described.put("renewal_date", paid.getString("renewal_date")).put("canceled", paid.optBoolean("canceled"))
                .put("card_data", JSONObject().put("card_id", paid.getString("card")).put("card_end", card?.getString("number")?.takeLast(4))
                    .put("card_brand", card?.optString("brand")))
        }
        return described
    }

    /** The country's main subscription offered to the user, with the user's plan once paid. */
    private fun mainSubscription(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = soldIn(call.params.optString("country_code")).firstOrNull { it.optBoolean("main") && offer(user, it.getString("objectId")) != null }
            ?: return refused(404, "No hay suscripciones para ti en este pais")
        return answer(describe(sub, paid(user, sub.getString("objectId"))))
    }

    private fun subscribedToMain(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = soldIn(call.params.optString("country_code")).firstOrNull { it.optBoolean("main") }
        return answer(JSONObject().put("isSubscribed", sub != null && paid(user, sub.getString("objectId")) != null)
            .put("subscription_name", sub?.getString("name").orEmpty()).put("subscription_slug", sub?.getString("objectId").orEmpty())
            .put("countryAvailable", sub != null))
    }

    /** The onboarding's pages and values, and the flow the user's offer takes (none: the payment plans) with its option's labels. */
    private fun onboarding(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = sold(call) ?: return refused(404, "Suscripcion no disponible")
        val offer = offer(user, sub.getString("objectId")) ?: return refused(404, "Suscripcion no disponible")
        return answer(JSONObject().put("subscription_name", sub.getString("name")).put("imgs", sub.getJSONArray("pages"))
            .put("subscription_detail_values", sub.getJSONArray("values")).put("current_integration_flow", offer.optString("integration_flow")).put("option_flow", offer.optJSONObject("option_flow")))
    }

    private fun landingPage(call: CloudCall): Any {
        val sub = soldIn(call.params.optString("country_code")).firstOrNull { it.optBoolean("main") } ?: return refused(404, "Suscripcion no disponible")
        return answer(JSONObject().put("landingPageUrl", sub.optString("landing_page_url")))
    }

    /** The plans of the subscription sold in the country, of the asked integration (none: the plain plans). */
    private fun plans(call: CloudCall): Any {
        val sub = sold(call) ?: return refused(404, "Suscripcion no disponible")
        val plans = sub.getJSONArray("plans").objects().filter { it.optString("integration_name") == call.params.optString("integration") }
        return answer(JSONObject().put("terms_conditions_url", sub.optString("terms_conditions_url")).put("subscription_types", JSONArray(plans)))
    }

    /** Charges the price of the plan (of the asked integration) to the user's card; a paid charge subscribes the user until the plan's months have passed. */
    private fun payAndSubscribe(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = sold(call)?.takeIf { offer(user, it.getString("objectId")) != null } ?: return refused(404, "Suscripcion no disponible")
        if (paid(user, sub.getString("objectId")) != null) return refused(409, "Ya tienes ${sub.getString("name")}")
        val plan = sub.getJSONArray("plans").objects()
            .firstOrNull { it.getString("name") == call.params.optString("subscription_type") && it.optString("integration_name") == call.params.optString("integration") }
            ?: return refused(404, "Plan no disponible")
        val client = StartPart.clientOf(user).orEmpty()
        val card = userCard(user, call) ?: return refused(4001, "Tarjeta no valida")
        if (!CardProcessor.charge(CardProcessor.Charge(card.getString("id"), client, plan.getDouble("price"), "${sub.getString("name")} ${plan.getString("label")}"))) {
            return refused(4002, "El pago con tarjeta no fue aprobado")
        }
        val zone = TimeZone.getTimeZone(call.params.optString("timezone"))
        val renewal = Calendar.getInstance(zone).apply { add(Calendar.MONTH, plan.getInt("months")) }
        ParseServer.create("UserSubscription", JSONObject().put("user", user.getString("objectId")).put("subscription", sub.getString("objectId"))
            .put("plan", plan.getString("name")).put("card", card.getString("id")).put("canceled", false).put("meta_data", call.params.optJSONObject("meta_data"))
            .put("renewal_date", SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).apply { timeZone = zone }.format(renewal.time)))
        return answer(null, message = "Ya eres parte de ${sub.getString("name")}")
    }

    /** The vault's card of the call's card_id when it is the user's. */
    private fun userCard(user: JSONObject, call: CloudCall): JSONObject? =
        VgsServer.card(call.params.optString("card_id"))?.takeIf { it.getString("client") == StartPart.clientOf(user).orEmpty() }

    /** The user's paid subscription takes another card of the user's for its renewals; a card that is not the user's is refused. */
    private fun changeCard(call: CloudCall): Any {
        val user = call.requireUser()
        val paid = paid(user, call.params.optString("subscription_slug")) ?: return refused(404, "No tienes esta suscripcion")
        val card = userCard(user, call) ?: return refused(4001, "Tarjeta no valida")
        ParseServer.update("UserSubscription", paid.getString("objectId"), JSONObject().put("card", card.getString("id")))
        return answer(null, message = "Tu suscripcion se pagara con la tarjeta ${card.getString("number").takeLast(4)}")
    }

    /** The user's paid subscriptions in the country (active) and those offered to the user not yet paid (inactive). */
    private fun userSubscriptions(call: CloudCall): Any {
        val user = call.requireUser()
        val subs = soldIn(call.params.optString("country_code"))
        val active = subs.mapNotNull { sub -> paid(user, sub.getString("objectId"))?.let { describe(sub, it) } }
        val inactive = subs.filter { offer(user, it.getString("objectId")) != null && paid(user, it.getString("objectId")) == null }.map { describe(it, null) }
        return answer(JSONObject().put("active", JSONArray(active)).put("inactive", JSONArray(inactive)))
    }

    private fun subscriptionDetail(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = ParseServer.get("Subscription", call.params.optString("subscription_slug"))
        val paid = sub?.let { paid(user, it.getString("objectId")) } ?: return refused(404, "No tienes esta suscripcion")
        return answer(describe(sub, paid))
    }

    /** The benefits; a subscriber's carry their credits until the renewal date. */
    private fun benefits(call: CloudCall): Any {
        val user = call.requireUser()
        val sub = sold(call) ?: return refused(404, "Suscripcion no disponible")
        val paid = paid(user, sub.getString("objectId"))
        return answer(JSONArray(sub.getJSONArray("benefits").objects().map { benefit ->
            val credits = if (paid == null) emptyList() else benefit.getJSONArray("credits").objects()
                .map { JSONObject(it.toString()).put("duration", "Hasta el ${paid.getString("renewal_date")}") }
            JSONObject(benefit.toString()).put("content", JSONArray(credits)).apply { remove("credits") }
        }))
    }

    private fun setCanceled(call: CloudCall, canceled: Boolean): Any {
        val paid = paid(call.requireUser(), call.params.optString("subscription_slug")) ?: return refused(404, "No tienes esta suscripcion")
        ParseServer.update("UserSubscription", paid.getString("objectId"), JSONObject().put("canceled", canceled))
        return answer(null)
    }

    /** Whether the user's paid subscription is of a promotional plan. */
    private fun promotion(paid: JSONObject): Boolean = ParseServer.get("Subscription", paid.getString("subscription"))
        ?.getJSONArray("plans")?.objects()?.firstOrNull { it.getString("name") == paid.getString("plan") }?.optBoolean("is_promotion") == true

    /** The Visa API that VisaPrimeService calls at Keys.primeServer() (absolute paths, so from the host's root). */
    object VisaApi : Backend("prime") {
        override val rootPaths = listOf("api/visa-api/")

        override fun answer(request: Request): Response {
            if (request.header("Authorization") != "Bearer ${keys.ShadowKeys.value("visaPrimeToken")}") {
                return Response.json(refused(401, "unauthorized"), 401)
            }
            val body = request.json()
            val path = request.path.removePrefix("api/visa-api/").split('/')
            return when (path[0]) {
                "check-redeem-promotion-prime" -> Response.json(redeemAllowed(body))
                // validate-card/{card}
                "validate-card" -> Response.json(validateCard(path.getOrElse(1) { "" }, body))
                else -> Response.json(refused(404, "not found"), 404)
            }
        }

        /** A promotion is redeemed once: allowed while neither the profile's user nor the card has a promotional subscription. */
        private fun redeemAllowed(body: JSONObject): JSONObject {
            val user = ParseServer.get("Profile", body.optString("profileId"))?.optJSONObject("user")?.optString("objectId")
                ?: return refused(404, "Perfil no encontrado")
            val redeemed = ParseServer.all("UserSubscription")
                .any { (it.optString("user") == user || it.optString("card") == body.optString("cc_id")) && promotion(it) }
            return answer(JSONObject().put("allow", !redeemed))
        }

        /** The vault's card is eligible when it is a Visa card (its number starts with 4); the Visa plan asked, with its period. */
        private fun validateCard(cardId: String, body: JSONObject): JSONObject {
            val type = body.optJSONObject("subscription")?.optString("type").orEmpty()
            val plan = ParseServer.all("Subscription").flatMap { it.getJSONArray("plans").objects() }
                .firstOrNull { it.optString("integration_name") == "VISA" && it.getString("name") == type } ?: return refused(404, "Plan no disponible")
            val eligible = VgsServer.card(cardId)?.getString("number")?.startsWith("4") == true
            return answer(JSONObject().put("iseligible", eligible).put("cc_id", cardId).put("suscriptionData", JSONObject()
                .put("suscriptionLabel", plan.getString("label")).put("time", plan.getString("frequency")).put("frecuencyLabel", plan.getString("frequency"))
                .put("frencuency", plan.getInt("months")).put("subscription_type", plan.getString("name"))),
                message = if (eligible) "" else "La tarjeta no es Visa")
        }
    }
}
