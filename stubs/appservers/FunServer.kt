// Stand-in for fun's GraphQL server (events and their tickets), which can't be had here, under "/fun/graphql".
// It keeps the events (experiences with their schedules and prices), categories, home groups and banners,
// surcharges and the checkout's policy (seeded from fun.json), and the orders that the users pay; each field
// the app queries is computed from the request and that data (GraphQLAnswer). An order is charged to the
// client's stored card through the card processor (CardProcessor): only a paid charge makes the tickets.
// The Algolia stand-in (AlgoliaServer) searches the events kept here.
package appservers

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

object FunServer : Backend("fun") {
    private val data: JSONObject by lazy { seed("fun.json") }
    private val nextOrder = AtomicLong(1)

    /** The orders paid, each with its tickets. */
    private val orders = mutableListOf<JSONObject>()

    override fun answer(request: Request): Response = synchronized(this) {
        if (request.header("Authorization") != "Bearer ${keys.ShadowKeys.value("hugoFunKey")}") {
            return Response.json(JSONObject().put("errors", JSONArray().put(JSONObject().put("message", "Unauthorized"))), 401)
        }
        if (request.path.trim('/') != "graphql") return Response.json(JSONObject().put("error", "not found"), 404)
        val client = StartPart.profileOf(ParseServer.userOf(request.header("X-Parse-Session-Token")))
            ?.optJSONObject("client")?.optString("objectId")
        Response.json(GraphQLAnswer.run(request.json().getString("query"), queries(client), mutations(client)))
    }

    private fun queries(client: String?): Map<String, Resolved> = mapOf(
        "funAvailable" to Resolved { args ->
            val section = data.getJSONArray("available").objects().firstOrNull { it.getString("country") == args["country"] }
            JSONObject().put("status", section != null).put("section", section?.getJSONObject("section") ?: JSONObject.NULL)
        },
        "userTickets" to Resolved { orders.any { it.getString("client") == client } },
        "categories" to Resolved { args -> categories(args) },
        "home" to Resolved {
            mapOf("banners" to Resolved { args -> banner(args["country"] as String?) }, "groups" to groups(null))
        },
        "groups" to Resolved { args -> groups(args["id"] as String?) },
        "experiences" to Resolved { args -> experiences().filter { it.getString("id") == args["id"] }.map(::experience) },
        "config" to Resolved { data.getJSONObject("config") },
        "checkDiscounts" to Resolved { emptyList<Any>() },
        "getSurcharges" to Resolved { args -> surcharges(args["experience"] as String?, args["schedule"] as String?) },
        "discounts" to Resolved { args -> discounts(args, client) },
        "shoppingCart" to Resolved { JSONObject().put("finance", JSONArray()).put("external", JSONArray()) },
        "mobilePayBanks" to Resolved { emptyList<Any>() },
        "myTransfers" to Resolved { emptyList<Any>() },
        "myExperiences" to Resolved { args -> orders.filter { it.getString("client") == args["user"] }.map(::myExperience) },
        "tickets" to Resolved { args ->
            orders.filter { it.getString("id") == args["order"] && it.getString("client") == args["user"] }
                .flatMap { order -> order.getJSONArray("tickets").objects().map { ticket(order, it) } }
        },
    )

    private fun mutations(client: String?): Map<String, Resolved> = mapOf(
        @Suppress("UNCHECKED_CAST")
        "createOrder" to Resolved { args -> createOrder(client, args["input"] as Map<String, Any?>) },
    )

    // ---- events ----

    fun experiences(): List<JSONObject> = data.getJSONArray("experiences").objects()

    private fun experienceById(id: String): JSONObject =
        experiences().firstOrNull { it.getString("id") == id } ?: throw GraphQLFailure("Experience $id not found")

    private fun sold(priceId: String): Int =
        orders.sumOf { order -> order.getJSONArray("tickets").objects().count { it.getJSONObject("price").getString("id") == priceId } }

    private fun prices(schedule: JSONObject): List<JSONObject> = schedule.getJSONArray("prices").objects()
        .map { JSONObject(it.toString()).put("sold", sold(it.getString("id"))) }

    /** A date-time of the data ("2030-12-20T19:00:00") in its parts, as the app reads a schedule's start and end. */
    fun dateParts(text: String): JSONObject {
        val (date, time) = text.split('T')
        val (year, month, day) = date.split('-').map { it.toInt() }
        val (hour, minute, second) = time.split(':').map { it.toInt() }
        return JSONObject().put("year", year).put("month", month).put("day", day).put("hour", hour)
            .put("minute", minute).put("second", second).put("formatted", text)
    }

    private fun schedule(experience: JSONObject, schedule: JSONObject): JSONObject = JSONObject()
        .put("id", schedule.getString("id")).put("experienceId", experience.getString("id"))
        .put("detail", JSONObject().put("duration", schedule.getInt("duration"))
            .put("start", dateParts(schedule.getString("start"))).put("end", dateParts(schedule.getString("end"))))
        .put("prices", JSONArray(prices(schedule)))

    /** An event as the app reads it: its lowest price, whether all is sold, its schedules and suggestions. */
    fun experience(e: JSONObject): Map<String, Any?> {
        val schedules = e.getJSONArray("schedules").objects()
        val prices = schedules.flatMap(::prices)
        return e.keys().asSequence().associateWith { e.get(it) } + mapOf(
            "lowest" to (prices.minOfOrNull { it.getDouble("amount") } ?: 0.0),
            "amountMin" to (prices.minOfOrNull { it.getDouble("amount") } ?: 0.0),
            "soldOut" to prices.all { it.getInt("sold") >= it.getInt("quota") },
            "image" to JSONObject().put("url", ""),
            "category" to categoriesOf(e),
            "schedules" to schedules.map { schedule(e, it) },
            "suggested" to Resolved { _ -> e.getJSONArray("suggested").let { s -> (0 until s.length()).map { experience(experienceById(s.getString(it))) } } },
        )
    }

    private fun categoriesOf(e: JSONObject): List<JSONObject> {
        val ids = e.getJSONArray("categories").let { c -> (0 until c.length()).map { c.getString(it) } }
        return data.getJSONArray("categories").objects().filter { it.getString("id") in ids }.map(::category)
    }

    private fun category(c: JSONObject): JSONObject = JSONObject(c.toString())
        .put("image", JSONObject().put("url", "")).put("icon", JSONObject().put("url", ""))

    private fun inCategory(e: JSONObject, category: String): Boolean =
        e.getJSONArray("categories").let { c -> (0 until c.length()).any { c.getString(it) == category } }

    /** All categories; one (with its events and banners) by id; or those of a group's events. */
    private fun categories(args: Map<String, Any?>): List<Any> {
        val all = data.getJSONArray("categories").objects()
        val id = args["id"] as String?
        val group = args["group"] as String?
        return when {
            id != null -> all.filter { it.getString("id") == id }.map { c ->
                mapOf("id" to id, "name" to c.getString("name"), "banners" to JSONObject().put("id", "").put("images", JSONArray()),
                    "experiences" to experiences().filter { inCategory(it, id) }.map(::experience))
            }
            group != null -> groupEvents(group).flatMap(::categoriesOf).distinctBy { it.getString("id") }
            else -> all.map(::category)
        }
    }

    private fun groupEvents(id: String): List<JSONObject> = data.getJSONArray("groups").objects()
        .filter { it.getString("id") == id }
        .flatMap { g -> g.getJSONArray("experiences").let { a -> (0 until a.length()).map { experienceById(a.getString(it)) } } }

    /** The home's groups (or one), each with its events, of a category when asked, at most the page's limit. */
    private fun groups(id: String?): List<Map<String, Any?>> = data.getJSONArray("groups").objects()
        .filter { id == null || it.getString("id") == id }
        .map { g ->
            mapOf("id" to g.getString("id"), "type" to g.getString("type"), "name" to g.getString("name"),
                "experiences" to Resolved { args ->
                    val limit = ((args["paginate"] as Map<*, *>?)?.get("limit") as Long?)?.toInt() ?: Int.MAX_VALUE
                    val category = (args["categoryId"] as String?)?.takeIf { it.isNotEmpty() }
                    groupEvents(g.getString("id")).filter { category == null || inCategory(it, category) }.take(limit).map(::experience)
                })
        }

    private fun banner(country: String?): JSONObject {
        val banner = data.getJSONArray("banners").objects().firstOrNull { it.getString("country") == country }
            ?: return JSONObject().put("id", "").put("title", "").put("images", JSONArray())
        return JSONObject().put("id", banner.getString("id")).put("title", banner.getString("title"))
            .put("images", JSONArray(banner.getJSONArray("images").objects().map { image ->
                JSONObject().put("title", image.getString("title")).put("subtitle", image.getString("subtitle")).put("url", image.getString("url"))
                    .put("experience", JSONObject(experience(experienceById(image.getString("experience"))).filterValues { it !is Resolved }))
            }))
    }

    /** The surcharges of an event's schedule; scheduleId names that surcharge on that schedule (what an order sends). */
    private fun surcharges(experience: String?, schedule: String?): List<JSONObject> = data.getJSONArray("surcharges").objects()
        .filter { s -> s.getJSONArray("experiences").let { a -> (0 until a.length()).any { a.getString(it) == experience } } }
        .map { s ->
            JSONObject(s.toString()).apply { remove("experiences") }.put("scheduleId", "${s.getString("id")}:$schedule")
                .put("priceId", JSONArray())
        }

    // ---- orders and tickets ----

    /**
     * An order of the event's schedule: the tickets of each price at the server's amounts, the surcharges it names,
     * charged in full to the client's card [input] pay_card_token; a price has its quota.
     */
    private fun createOrder(client: String?, input: Map<String, Any?>): JSONObject {
        client ?: throw GraphQLFailure("Invalid session token")
        val experience = experienceById(input["experienceId"] as String)
        val lines = (input["prices"] as List<*>).map { it as Map<*, *> }.filter { (it["quantity"] as Long) > 0 }
        if (lines.isEmpty()) return refusal("Elige al menos una entrada")
        val schedules = experience.getJSONArray("schedules").objects()
        val tickets = JSONArray()
        var subtotal = 0.0
        for (line in lines) {
            val schedule = schedules.firstOrNull { it.getString("id") == line["schedule_id"] } ?: return refusal("Fecha no disponible")
            val price = prices(schedule).firstOrNull { it.getString("id") == line["price_id"] } ?: return refusal("Precio no disponible")
            val quantity = (line["quantity"] as Long).toInt()
            if (price.getInt("sold") + quantity > price.getInt("quota")) return refusal("No quedan entradas ${price.getString("name")}")
            subtotal += quantity * price.getDouble("amount")
            repeat(quantity) {
                tickets.put(JSONObject().put("schedule", schedule.getString("id"))
                    .put("price", JSONObject().put("id", price.getString("id")).put("name", price.getString("name")).put("amount", price.getDouble("amount"))))
            }
        }
        val card = VgsServer.card(input["pay_card_token"] as String? ?: "")?.takeIf { it.getString("client") == client }
            ?: return refusal("Tarjeta no encontrada")
        // A coupon (discount_code) or the card's bank discount: a rate lowers the amount the surcharges apply to.
        val code = (input["discount_code"] as String?).orEmpty()
        val discount = if (input["discount"] != true) null
            else discountsFor(experience.getString("id"), code.takeIf { it.isNotEmpty() }, card).firstOrNull() ?: return refusal("Descuento no valido")
        val rate = discount?.takeIf { !it.getBoolean("exact") }?.getDouble("value") ?: 0.0
        val base = subtotal - rate * subtotal
        val named = (input["surchargeId"] as List<*>?).orEmpty()
        val surcharge = data.getJSONArray("surcharges").objects().filter { s -> named.any { (it as String).startsWith(s.getString("id") + ":") } }
            .sumOf { if (it.getBoolean("exact")) it.getDouble("amount") else it.getDouble("amount") * base }
        val exact = discount?.takeIf { it.getBoolean("exact") }?.getDouble("value") ?: 0.0
        val total = Math.round((base + surcharge - exact) * 100) / 100.0
        if (!CardProcessor.charge(CardProcessor.Charge(card.getString("id"), client, total, experience.getString("name")))) {
            return refusal("El pago con tarjeta no fue aprobado")
        }
        val id = String.format(Locale.US, "FUN-%06d", nextOrder.getAndIncrement())
        for (i in 0 until tickets.length()) tickets.getJSONObject(i).put("id", "$id-${i + 1}").put("status", "ACTIVE")
        orders += JSONObject().put("id", id).put("client", client).put("experience", experience.getString("id"))
            .put("total", total).put("tickets", tickets)
        return JSONObject().put("id", id).put("success", true).put("status", "PAID").put("message", "")
    }

    /** The discounts of an event: a coupon by its code, or the bank discount of the card's first digits (bin). */
    private fun discountsFor(experience: String, code: String?, card: JSONObject?): List<JSONObject> =
        data.getJSONArray("discounts").objects().filter { d ->
            d.getJSONArray("experiences").let { a -> (0 until a.length()).any { a.getString(it) == experience } } &&
                if (code != null) d.optString("code").equals(code, ignoreCase = true)
                else card != null && d.optString("bin").isNotEmpty() && card.getString("number").startsWith(d.getString("bin"))
        }

    /** discounts(code:, experience:) or discounts(card:, experience:), the card being one of the user's. */
    private fun discounts(args: Map<String, Any?>, client: String?): List<JSONObject> {
        val card = (args["card"] as String?)?.let { VgsServer.card(it) }?.takeIf { it.getString("client") == client }
        if (args["code"] == null && card == null) return emptyList()
        return discountsFor(args["experience"] as String? ?: "", args["code"] as String?, card)
            .map { JSONObject().put("code", it.optString("code")).put("value", it.getDouble("value")).put("exact", it.getBoolean("exact")) }
    }

    private fun refusal(message: String) = JSONObject().put("id", "").put("success", false).put("status", "REFUSED").put("message", message)

    private fun scheduleOf(order: JSONObject): JSONObject {
        val id = order.getJSONArray("tickets").getJSONObject(0).getString("schedule")
        return experienceById(order.getString("experience")).getJSONArray("schedules").objects().first { it.getString("id") == id }
    }

    /** One paid order in the user's tickets: its event, schedule and number of tickets. */
    private fun myExperience(order: JSONObject): JSONObject {
        val event = experienceById(order.getString("experience"))
        val schedule = scheduleOf(order)
        return JSONObject().put("id", order.getString("id")).put("order", order.getString("id")).put("status", "ACTIVE")
            .put("ticketQuantity", order.getJSONArray("tickets").length())
            .put("ticketSchedule", schedule(event, schedule).getJSONObject("detail"))
            .put("experience", JSONObject(experience(event).filterValues { it !is Resolved }).put("transfers", false)
                .put("location", event.getJSONObject("location")))
    }

    private fun ticket(order: JSONObject, ticket: JSONObject): JSONObject {
        val event = experienceById(order.getString("experience"))
        return JSONObject().put("id", ticket.getString("id")).put("qr_uri", ticket.getString("id")).put("status", ticket.getString("status"))
            .put("type", if (event.getBoolean("stream")) "ONLINE" else "PHYSICAL").put("online", JSONObject.NULL)
            .put("price", ticket.getJSONObject("price"))
            .put("experience", JSONObject().put("name", event.getString("name")).put("scheduleType", event.getString("scheduleType"))
                .put("stream", event.getBoolean("stream")).put("image", JSONObject().put("url", "")))
    }

    /** The milliseconds of a date-time of the data, in UTC (the search records' start and end). */
    fun millis(text: String): Long = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(text)!!.time
}
