// Stand-in for the app's Parse server (can't be had here): the REST calls that parse-android and the
// app's Retrofit clients make under "/parse/" (functions/<name>, classes/<Class>[/<id>], users,
// users/me, login, logout, sessions/me, batch, config, events). It checks the app id from the Keys
// settings, keeps its objects by class (seeded from the parse-*.json files that the parts name) and
// runs the cloud functions that the parts register (StandInParts), computing each answer from the
// request and the objects it keeps.
package appservers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** A refused call: Parse answers it as {"code": code, "error": message} with status 400. */
class ParseFailure(val code: Int, message: String) : Exception(message)

/** One cloud function call: its parameters and the signed-in user (null when none). */
class CloudCall(val params: JSONObject, val user: JSONObject?, val installationId: String?) {
    /** The signed-in user, or a refusal as Parse gives for a call that needs one. */
    fun requireUser(): JSONObject = user ?: throw ParseFailure(209, "Invalid session token")
}

object ParseServer : Backend("parse") {
    private val functions by lazy { standInParts.flatMap { it.functions.entries }.associate { it.key to it.value } }

    /** The objects by class and id, as Parse keeps them (REST encoding: pointers, dates as {"__type": ...}). */
    val classes: MutableMap<String, MutableMap<String, JSONObject>> by lazy { load() }

    private fun load(): MutableMap<String, MutableMap<String, JSONObject>> {
        val all = mutableMapOf<String, MutableMap<String, JSONObject>>()
        standInParts.flatMap { it.parseSeeds }.map { seed(it) }.forEach { file ->
            file.keys().forEach { className ->
                val objects = all.getOrPut(className) { linkedMapOf() }
                file.getJSONArray(className).objects().forEach { objects[it.getString("objectId")] = it }
            }
        }
        return all
    }

    override fun answer(request: Request): Response = synchronized(this) {
        if (request.header("X-Parse-Application-Id") != keys.ShadowKeys.value("applicationId")) {
            return Response.json(JSONObject().put("error", "unauthorized"), 403)
        }
        val body = request.json()
        val method = body.optString("_method", request.method).uppercase()
        body.remove("_method")
        val sessionToken = request.header("X-Parse-Session-Token")
        return try {
            Response.json(route(method, request.path.trim('/').split('/'), body, sessionToken, request))
        } catch (failure: ParseFailure) {
            Response.json(JSONObject().put("code", failure.code).put("error", failure.message), 400)
        }
    }

    private fun route(method: String, path: List<String>, body: JSONObject, token: String?, request: Request): Any = when {
        path[0] == "functions" -> {
            val function = functions[path[1]] ?: throw ParseFailure(141, "Invalid function: \"${path[1]}\"")
            // This stub copies the function's answer to the top level of the body, beside
            // "result". Parse Server answers a cloud function with only {"result": ...}.
            val result = function(CloudCall(body, userOf(token), request.header("X-Parse-Installation-Id"))) ?: JSONObject.NULL
            // The app's Retrofit calls of functions (ParseService) read the result's fields from the body itself.
            JSONObject(if (result is JSONObject) result.toString() else "{}").put("result", result)
        }
        path == listOf("users", "me") -> encodeForClient(userOf(token) ?: throw ParseFailure(209, "Invalid session token")).put("sessionToken", token)
        path == listOf("users") && method == "POST" -> signUp(body)
        // In this stub any call may change any user. Parse Server refuses to change a _User unless
        // the call carries that user's own session token or the master key.
        path[0] == "users" && path.size == 2 && method == "PUT" -> update("_User", path[1], body)
        path == listOf("login") -> logIn(body.optString("username", request.query["username"].orEmpty()), body.optString("password", request.query["password"].orEmpty()))
        path == listOf("logout") -> JSONObject().also { token?.let { t -> classes["_Session"]?.values?.removeIf { it.optString("sessionToken") == t } } }
        path == listOf("sessions", "me") -> session(token) ?: throw ParseFailure(209, "Invalid session token")
        path == listOf("batch") -> JSONArray(body.getJSONArray("requests").objects().map { batchOne(it, token, request) })
        // This stub always answers config with empty params. Parse Server answers the params set
        // in its stored config.
        path == listOf("config") -> JSONObject().put("params", JSONObject())
        path[0] == "events" -> JSONObject()
        path[0] == "classes" && path.size == 2 && method == "GET" -> find(path[1], body, request)
        path[0] == "classes" && path.size == 2 && method == "POST" -> create(path[1], body)
        path[0] == "classes" && path.size == 3 && method == "GET" -> encodeForClient(get(path[1], path[2]) ?: notFound(), includes(body))
        path[0] == "classes" && path.size == 3 && method == "PUT" -> update(path[1], path[2], body)
        // Deleting an id that is not kept still answers {} in this stub. Parse Server answers code
        // 101 when it cannot find the object to delete.
        path[0] == "classes" && path.size == 3 && method == "DELETE" -> JSONObject().also { classes[path[1]]?.remove(path[2]) }
        else -> throw ParseFailure(119, "unsupported: $method ${path.joinToString("/")}")
    }

    private fun batchOne(item: JSONObject, token: String?, request: Request): JSONObject = try {
        val path = item.getString("path").trim('/').split('/').dropWhile { it != "classes" && it != "users" }
        JSONObject().put("success", route(item.getString("method"), path, item.optJSONObject("body") ?: JSONObject(), token, request))
    } catch (failure: ParseFailure) {
        JSONObject().put("error", JSONObject().put("code", failure.code).put("error", failure.message))
    }

    private fun notFound(): Nothing = throw ParseFailure(101, "Object not found.")

    // ---- objects ----

    fun get(className: String, id: String): JSONObject? = classes[className]?.get(id)

    fun all(className: String): List<JSONObject> = classes[className]?.values?.toList().orEmpty()

    /** Stores a new object of [className] with [fields] (operations applied) and answers its id and date. */
    fun create(className: String, fields: JSONObject): JSONObject {
        val now = now()
        val stored = JSONObject().put("objectId", newId()).put("createdAt", now).put("updatedAt", now)
        apply(stored, fields)
        classes.getOrPut(className) { linkedMapOf() }[stored.getString("objectId")] = stored
        return JSONObject().put("objectId", stored.getString("objectId")).put("createdAt", now)
    }

    fun update(className: String, id: String, fields: JSONObject): JSONObject {
        val stored = get(className, id) ?: notFound()
        apply(stored, fields)
        stored.put("updatedAt", now())
        return JSONObject().put("updatedAt", stored.getString("updatedAt"))
    }

    /** Applies the client's fields to [stored]: plain values replace, "__op" values operate. */
    private fun apply(stored: JSONObject, fields: JSONObject) {
        // A client's ACL is dropped here, so no stored object has one and no read or write is ever
        // restricted. Parse Server stores each object's ACL and enforces it on queries and
        // changes.
        fields.keys().asSequence().toList().filter { it !in setOf("objectId", "createdAt", "updatedAt", "ACL") }.forEach { key ->
            val value = fields.get(key)
            val op = (value as? JSONObject)?.optString("__op").orEmpty()
            when (op) {
                "" -> stored.put(key, value)
                "Delete" -> stored.remove(key)
                "Increment" -> stored.put(key, (stored.optDouble(key, 0.0).takeIf { !it.isNaN() } ?: 0.0).plus((value as JSONObject).getDouble("amount")).let { if (it % 1.0 == 0.0) it.toLong() else it })
                "Add", "AddUnique", "Remove" -> {
                    val current = stored.optJSONArray(key)?.let { a -> (0 until a.length()).map { a.get(it) } }.orEmpty().toMutableList()
                    val objects = (value as JSONObject).getJSONArray("objects").let { a -> (0 until a.length()).map { a.get(it) } }
                    when (op) {
                        "Add" -> current.addAll(objects)
                        "AddUnique" -> objects.filter { o -> current.none { same(it, o) } }.forEach { current.add(it) }
                        else -> current.removeAll { c -> objects.any { same(c, it) } }
                    }
                    stored.put(key, JSONArray(current))
                }
                "Batch" -> (value as JSONObject).getJSONArray("ops").objects().forEach { apply(stored, JSONObject().put(key, it)) }
                else -> stored.put(key, value) // relation ops: kept as sent
            }
        }
    }

    // ---- queries ----

    private fun find(className: String, body: JSONObject, request: Request): JSONObject {
        fun param(name: String): Any? = body.opt(name) ?: request.query[name]
        val where = param("where")?.let { if (it is JSONObject) it else JSONObject(it.toString()) } ?: JSONObject()
        var found = all(className).filter { matches(className, it, where) }
        param("order")?.toString()?.split(',')?.filter { it.isNotBlank() }?.reversed()?.forEach { key ->
            val descending = key.startsWith("-")
            val name = key.removePrefix("-")
            found = found.sortedWith { a, b -> compare(a.opt(name), b.opt(name)).let { if (descending) -it else it } }
        }
        val total = found.size
        val skip = param("skip")?.toString()?.toInt() ?: 0
        val limit = param("limit")?.toString()?.toInt() ?: 100
        val page = found.drop(skip).let { if (limit >= 0) it.take(limit) else it }
        val includes = includes(body, request.query["include"])
        val answer = JSONObject().put("results", JSONArray(page.map { encodeForClient(it, includes) }))
        if (param("count")?.toString() == "1") answer.put("count", total)
        return answer
    }

    private fun includes(body: JSONObject, fromQuery: String? = null): List<String> =
        (body.optString("include").ifEmpty { fromQuery.orEmpty() }).split(',').filter { it.isNotBlank() }

    /** True when [stored] meets every constraint of [where] (equality, $in, $ne, comparisons, $exists, $regex, $or, $and, $all, $inQuery). */
    fun matches(className: String, stored: JSONObject, where: JSONObject): Boolean = where.keys().asSequence().all { key ->
        val constraint = where.get(key)
        when (key) {
            "\$or" -> (constraint as JSONArray).objects().any { matches(className, stored, it) }
            "\$and" -> (constraint as JSONArray).objects().all { matches(className, stored, it) }
            else -> {
                val value = stored.opt(key)
                if (constraint is JSONObject && constraint.keys().asSequence().any { it.startsWith("$") }) {
                    constraint.keys().asSequence().all { op -> test(op, value, constraint.get(op), constraint) }
                } else if (value is JSONArray && constraint !is JSONArray) {
                    (0 until value.length()).any { same(value.get(it), constraint) }
                } else {
                    same(value, constraint)
                }
            }
        }
    }

    private fun test(op: String, value: Any?, operand: Any, constraint: JSONObject): Boolean = when (op) {
        "\$in", "\$containedIn" -> (operand as JSONArray).let { a -> (0 until a.length()).any { same(value, a.get(it)) || (value is JSONArray && (0 until value.length()).any { i -> same(value.get(i), a.get(it)) }) } }
        "\$nin", "\$notContainedIn" -> !test("\$in", value, operand, constraint)
        "\$ne" -> !same(value, operand)
        "\$eq" -> same(value, operand)
        "\$gt" -> value != null && compare(value, operand) > 0
        "\$gte" -> value != null && compare(value, operand) >= 0
        "\$lt" -> value != null && compare(value, operand) < 0
        "\$lte" -> value != null && compare(value, operand) <= 0
        "\$exists" -> (value != null && value != JSONObject.NULL) == (operand as Boolean)
        "\$regex" -> value is String && Regex(operand as String, if (constraint.optString("\$options").contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet()).containsMatchIn(value)
        "\$options" -> true
        "\$all" -> value is JSONArray && (operand as JSONArray).let { a -> (0 until a.length()).all { i -> (0 until value.length()).any { same(value.get(it), a.get(i)) } } }
        "\$inQuery", "\$notInQuery" -> {
            val inner = operand as JSONObject
            val innerClass = inner.getString("className")
            val hit = (value as? JSONObject)?.optString("objectId")?.let { id -> get(innerClass, id)?.let { matches(innerClass, it, inner.optJSONObject("where") ?: JSONObject()) } } ?: false
            if (op == "\$inQuery") hit else !hit
        }
        else -> throw ParseFailure(102, "unsupported query operator $op")
    }

    /** Equality as Parse compares: pointers by class and id, dates by instant, numbers by value. */
    private fun same(a: Any?, b: Any?): Boolean = when {
        a == null || a == JSONObject.NULL -> b == null || b == JSONObject.NULL
        a is Number && b is Number -> a.toDouble() == b.toDouble()
        a is JSONObject && b is JSONObject -> when {
            a.optString("__type") == "Pointer" || b.optString("__type") == "Pointer" ->
                a.optString("objectId") == b.optString("objectId") && a.optString("className") == b.optString("className")
            a.optString("__type") == "Date" -> a.optString("iso") == b.optString("iso")
            else -> a.toString() == b.toString()
        }
        else -> a == b
    }

    private fun compare(a: Any?, b: Any?): Int {
        fun key(v: Any?): Any? = when {
            v is JSONObject && v.optString("__type") == "Date" -> v.getString("iso")
            else -> v
        }
        val x = key(a)
        val y = key(b)
        return when {
            x == null || x == JSONObject.NULL -> if (y == null || y == JSONObject.NULL) 0 else -1
            y == null || y == JSONObject.NULL -> 1
            x is Number && y is Number -> x.toDouble().compareTo(y.toDouble())
            else -> x.toString().compareTo(y.toString())
        }
    }

    /** A copy of [stored] as the client reads it: secrets dropped, the [includes] pointers made whole objects. */
    fun encodeForClient(stored: JSONObject, includes: List<String> = emptyList()): JSONObject {
        val copy = withoutSecrets(JSONObject(stored.toString()))
        includes.groupBy({ it.substringBefore('.') }, { it.substringAfter('.', "") }).forEach { (key, deeper) ->
            val nested = deeper.filter { it.isNotEmpty() }
            fun whole(pointer: Any?): Any? {
                val p = pointer as? JSONObject ?: return pointer
                if (p.optString("__type") != "Pointer") return pointer
                val target = get(p.getString("className"), p.getString("objectId")) ?: return pointer
                return encodeForClient(target, nested).put("__type", "Object").put("className", p.getString("className"))
            }
            when (val value = copy.opt(key)) {
                is JSONArray -> copy.put(key, JSONArray((0 until value.length()).map { whole(value.get(it)) }))
                null -> {}
                else -> copy.put(key, whole(value))
            }
        }
        return copy
    }

    /**
     * This stub keeps passwords as sent and removes them only from copies it answers. Parse Server
     * stores only a bcrypt hash of the password and never keeps the plain text.
     */
    private fun withoutSecrets(user: JSONObject): JSONObject = user.apply { remove("password") }

    /** The object as a whole nested object of a result (for cloud functions that answer objects). */
    fun asObject(className: String, stored: JSONObject, includes: List<String> = emptyList()): JSONObject =
        encodeForClient(stored, includes).put("__type", "Object").put("className", className)

    fun pointer(className: String, id: String): JSONObject =
        JSONObject().put("__type", "Pointer").put("className", className).put("objectId", id)

    // ---- users and sessions ----

    /** The user whose session [token] is, or null. */
    fun userOf(token: String?): JSONObject? = session(token)?.let { get("_User", it.getJSONObject("user").getString("objectId")) }

    private fun session(token: String?): JSONObject? =
        token?.let { t -> all("_Session").firstOrNull { it.optString("sessionToken") == t } }

    /** A new session for the user [id]: answers its token. */
    fun newSession(id: String): String {
        val token = "r:" + UUID.randomUUID().toString().replace("-", "")
        create("_Session", JSONObject().put("sessionToken", token).put("user", pointer("_User", id)))
        return token
    }

    private fun signUp(fields: JSONObject): JSONObject {
        val username = fields.optString("username")
        if (username.isEmpty()) throw ParseFailure(200, "bad or missing username")
        if (!fields.has("authData") && fields.optString("password").isEmpty()) throw ParseFailure(201, "password is required")
        // This stub checks only the user name for uniqueness. Parse Server also refuses a sign-up
        // whose e-mail is already taken, with code 203.
        if (all("_User").any { it.optString("username") == username }) throw ParseFailure(202, "Account already exists for this username.")
        val created = create("_User", fields)
        return created.put("sessionToken", newSession(created.getString("objectId")))
    }

    /** Logs in by user name (or e-mail) and password: the user with a new session token. */
    fun logIn(username: String, password: String): JSONObject {
        // This stub compares the password sent with the stored plain text. Parse Server checks it
        // against the stored hash.
        val user = all("_User").firstOrNull { (it.optString("username") == username || it.optString("email") == username) && it.optString("password") == password }
            ?: throw ParseFailure(101, "Invalid username/password.")
        return withoutSecrets(JSONObject(user.toString())).put("sessionToken", newSession(user.getString("objectId")))
    }

    // ---- values ----

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    fun date(iso: String = now()): JSONObject = JSONObject().put("__type", "Date").put("iso", iso)

    private fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(10)
}
