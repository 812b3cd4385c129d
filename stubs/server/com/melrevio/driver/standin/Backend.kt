// Stand-in for the app's servers (not the real backend): the data it keeps (loaded from the data
// file) and the work behind every REST endpoint, socket event and outside service the app uses
// (shared/SERVER.md). Each change is followed by the socket events the app listens to.
package com.melrevio.driver.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Dates in the data file may be relative, so the example always has today's jobs: a number in a
 * job's pickupdate, an availability date or a rating's pickupdate is a day offset from today; a
 * number in a job's clock field (pickuptime, arrivaltime, ...) is minutes from now (kept within
 * the day); a number in a message's time/date/read_time is minutes from now, in UTC.
 * [base] is this server's own address, put before data paths that start with "/".
 */
class Backend(dataFile: String, private val base: String, private val emit: (String, JsonObject) -> Unit) {

    private val data = JsonParser.parseString(File(dataFile).readText()).asJsonObject
    private val app = data.getAsJsonObject("app") ?: JsonObject()
    private val companies = table("companies")
    private val drivers = table("drivers")
    private val vehicles = table("vehicles")
    private val jobs = table("schedules")
    private val availability = table("availability")
    private val messages = table("messages")
    private val chats = table("crewchats")
    private var seq = 100000

    init {
        jobs.forEach { j ->
            day(j, "pickupdate")
            listOf("pickuptime", "arrivaltime", "actualpickuptime", "actualdroptime", "readytime", "gpstime").forEach { clock(j, it) }
        }
        availability.forEach { day(it, "date") }
        drivers.forEach { d -> d.arr("ratings").forEach { day(it, "pickupdate") } }
        messages.forEach { m -> listOf("time", "read_time").forEach { utc(m, it) } }
        chats.forEach { c ->
            if (c.getAsJsonArray("messages") == null) c.add("messages", JsonArray())
            c.arr("messages").forEach { m -> listOf("date", "read_time").forEach { utc(m, it) } }
        }
    }

    private val handlers: Map<String, (Map<String, String>) -> JsonObject> = mapOf(
        "validatecompany" to ::validateCompany,
        "verify_update" to ::verifyUpdate,
        "userlogin" to ::userLogin,
        "changepassword" to ::changePassword,
        "forgotpassword" to ::forgotPassword,
        "userlogout" to { _ -> ok("Logged out successfully") },
        "getSupportEmail" to { _ -> ok("Support e-mail", "dev_support_email" to app.s("dev_support_email")) },
        "GetDriverData" to ::driverData,
        "GetUnreadMessages_driver" to { f -> ok("Unread messages", "unread" to unread(f["driver_id"]).toString()) },
        "Getdriverschedule" to ::driverSchedule,
        "GetCompletedSchedule" to ::completedSchedule,
        "GetothersSchedule" to ::othersSchedule,
        "GetDriverScheduleWidget" to ::widget,
        "getcitydriverlist" to ::cityDrivers,
        "DriverListMgr" to ::driverListMgr,
        "updateDriversch" to ::updateDriverSch,
        "VehicleList" to ::vehicleList,
        "schedulereassign" to ::scheduleReassign,
        "driver/changeDriverVehicle" to ::changeDriverVehicle,
        "updateScheduleStatus" to ::updateScheduleStatus,
        "Combinescheduleslist" to ::combineList,
        "CombineSchedules" to ::combine,
        "UnCombineSchedules" to ::uncombine,
        "getmonthavailability" to ::monthAvailability,
        "GetDriverAvailability" to ::dayAvailability,
        "driver/addavailability" to ::addAvailability,
        "driver/getdriversavailability" to ::weeklyAvailability,
        "driver/ontimeperformanceoptions" to ::performanceOptions,
        "driver/getontimeperformance" to ::onTimePerformance,
        "driver/latetrips" to ::lateTrips,
        "driver/privacypolicy" to { f -> ok("Privacy policy", "privacy-url" to url(company(f["companyid"])?.s("privacy-url") ?: "")) },
        "getnotifications" to ::notifications,
        "senddrivermessages" to ::sendDriverMessage,
        "driver/getDriverMessages" to ::driverMessages,
        "pilot/getCrewSchedules" to ::crewSchedules,
        "pilot/getPilotChatMessages" to ::pilotChatMessages,
        "pilot/isread" to ::isRead,
        "pilot/isdelete" to ::isDelete
    )

    /** A REST call: [endpoint] is the path after the base, without "/format/json". */
    @Synchronized
    fun rest(endpoint: String, form: Map<String, String>): JsonObject {
        // A session whose device is no longer the driver's last login (a login elsewhere) is ended with status -100.
        val d = if (endpoint == "userlogin" || endpoint == "userlogout") null else driver(form["id"])
        if (d != null && d.has("deviceid") && form["deviceid"] != null && d.s("deviceid") != form["deviceid"])
            return obj("status" to "-100", "message" to "You have signed in on another device")
        return handlers[endpoint]?.invoke(form) ?: no("No such endpoint: $endpoint")
    }

    // ---- account, company, app

    private fun validateCompany(f: Map<String, String>): JsonObject {
        val c = companies.firstOrNull { it.s("companycode").equals(f["companycode"]?.trim(), true) }
            ?: return no("Invalid company code")
        return ok("Company found", "companyid" to c.s("companyid"), "company_name" to c.s("company_name"),
            "dispatch_phone" to c.s("dispatch_phone"), "GPS" to c.s("GPS"))
    }

    private fun verifyUpdate(f: Map<String, String>): JsonObject {
        val latest = app.s("latest_version_number")
        val newer = version(latest).zip(version(f["version_number"] ?: "")).firstOrNull { it.first != it.second }
            ?.let { it.first > it.second } ?: false
        return ok("Version checked", "update_available" to if (newer) "1" else "0", "latest_version_number" to latest,
            "updated_features" to (app.getAsJsonArray("updated_features") ?: JsonArray()), "store_url" to app.s("store_url"),
            "mandatory_update" to app.s("mandatory_update"), "display_messsage" to "")
    }

    private fun version(v: String) = v.split(".").map { it.toIntOrNull() ?: 0 } + List(4) { 0 }

    private fun userLogin(f: Map<String, String>): JsonObject {
        val d = drivers.firstOrNull { it.s("username").equals(f["username"], true) && it.s("companyid") == f["companyid"] }
        if (d == null || d.s("password") != f["password"]) return no("Invalid username or password")
        d.addProperty("deviceid", f["deviceid"] ?: "")
        val today = LocalDate.now().toString()
        val info = obj("id" to d.s("id"), "today" to today, "photo" to url(d.s("photo")), "photothumb" to url(d.s("photothumb")),
            "mobile" to d.s("phone"), "terminationdate" to null, "ssn" to null)
        listOf("driverid", "username", "firstname", "lastname", "email", "phone", "address", "birthdate", "licence", "licencetype",
            "statename", "statecode", "hiredate", "forgetpassword", "passwordexpiresin").forEach { info.addProperty(it, d.s(it)) }
        val user = ok("Login successful", "id" to d.s("id"), "username" to d.s("username"), "password" to d.s("password"),
            "companyid" to d.s("companyid"), "usertype" to d.s("usertype"), "role" to d.s("role"), "ismanager" to d.s("ismanager"),
            "passwordexpiresin" to d.s("passwordexpiresin"), "today" to today, "vehicleid" to (d.s("vehicleid").toIntOrNull() ?: 0),
            "appmode" to "driver", "covid_screen" to d.s("covid_screen").ifBlank { "0" },
            "city" to (d.getAsJsonArray("city") ?: JsonArray()), "data" to info)
        if (d.s("mustchange") == "true") {
            user.addProperty("status", "-10")
            user.addProperty("message", "Please set a new password")
        }
        return user
    }

    /** LoginViewModel and the profile send the app's hash, FaceIdVM and FingerPrintVM the plain text. */
    private fun changePassword(f: Map<String, String>): JsonObject {
        val d = driver(f["id"]) ?: return no("No such user")
        val p = f["newpassword"] ?: ""
        d.addProperty("password", if (Regex("[0-9a-f]{25,32}").matches(p)) p else md5(p))
        d.addProperty("mustchange", false)
        d.addProperty("forgetpassword", "N")
        d.addProperty("passwordexpiresin", "90")
        return ok("Password changed successfully")
    }

    /** No e-mail here: a reset makes the next login ask for a new password (status -10). */
    private fun forgotPassword(f: Map<String, String>): JsonObject {
        val d = drivers.firstOrNull { it.s("email").equals(f["email"]?.trim(), true) && it.s("companyid") == f["companyid"] }
            ?: return no("No driver with this e-mail address")
        d.addProperty("mustchange", true)
        return ok("Your password has been reset: set a new one at your next login")
    }

    private fun driverData(f: Map<String, String>): JsonObject {
        val d = driver(f["id"]) ?: return no("No such driver", "total_rating" to JsonArray())
        val ratings = d.arr("ratings")
        val out = ok("Driver data", "photo" to url(d.s("photo")), "photothumb" to url(d.s("photothumb")),
            "rating" to average(ratings), "numofrating" to ratings.size.toString(),
            "totaltrips" to jobs.count { it.s("driverid") == d.s("id") && done(it) }.toString(),
            "vehicle" to (vehicle(d.s("vehicleid"))?.s("vehiclenumber") ?: ""), "appmode" to "driver",
            "total_rating" to ratings.map { r -> obj(*listOf("pickupdate", "pickuptime", "rating", "comments", "flightnumber", "city").map { it to r.s(it) }.toTypedArray()) })
        listOf("firstname", "lastname", "address", "phone", "email", "ssn", "totalmiles", "driversince", "companyid").forEach { out.addProperty(it, d.s(it)) }
        return out
    }

    // ---- schedules

    /** The driver's groups on [day] that still have an open job: the current job is the first of the first group. */
    private fun openGroups(userId: String?, day: String): List<List<JsonObject>> =
        jobs.filter { it.s("driverid") == userId && it.s("pickupdate") == day }
            .groupBy { it.s("combinedid").ifBlank { "single" + it.s("scheduleid") } }.values
            .filter { g -> g.any { !done(it) } }
            .map { g -> g.sortedWith(compareBy({ done(it) }, { it.s("pickuptime") })) }
            .sortedBy { it.first().s("pickuptime") }

    private fun driverSchedule(f: Map<String, String>): JsonObject {
        val c = company(f["companyid"])
        val day = parseDay(f["day"])
        val groups = openGroups(f["id"], day)
        var current = true
        val schedules = groups.map { g ->
            group(g, g.map { j ->
                item(j, when {
                    done(j) -> "0"
                    current -> { current = false; "1" }
                    else -> "2"
                })
            })
        }
        val fields = arrayOf("today" to LocalDate.now().toString(), "day" to day, "date" to day, "companyid" to (f["companyid"] ?: ""),
            "appmode" to "driver", "rows" to groups.sumOf { g -> g.count { !done(it) } }, "schedules" to schedules,
            "samsara_api_token" to (c?.s("samsara_api_token") ?: ""), "samsara_hit_interval" to (c?.s("samsara_hit_interval")?.toIntOrNull() ?: 5))
        return if (groups.isEmpty()) no("No schedules for $day", *fields) else ok("Schedules for $day", *fields)
    }

    private fun completedSchedule(f: Map<String, String>): JsonObject {
        val day = parseDay(f["day"])
        val list = jobs.filter { it.s("driverid") == f["id"] && it.s("pickupdate") == day && done(it) }.sortedBy { it.s("pickuptime") }.map { item(it) }
        val fields = arrayOf("schedules" to list, "day" to day, "companyid" to (f["companyid"] ?: ""), "appmode" to "driver")
        return if (list.isEmpty()) no("No completed jobs for $day", *fields) else ok("Completed jobs", *fields)
    }

    /** driverid "All" = every other driver of the company; flag_id "1" = flagged jobs only. */
    private fun othersSchedule(f: Map<String, String>): JsonObject {
        val day = parseDay(f["day"])
        val who = f["driverid"].orEmpty()
        val list = jobs.filter {
            it.s("companyid") == f["companyid"] && it.s("pickupdate") == day &&
                (if (who.isBlank() || who.equals("All", true)) it.s("driverid") != f["id"] else it.s("driverid") == who) &&
                (f["flag_id"] != "1" || it.s("flag_color").let { c -> c.isNotBlank() && c != "fff" })
        }.sortedBy { it.s("pickuptime") }.map { item(it) }
        val fields = arrayOf("schedules" to list, "day" to day, "companyid" to (f["companyid"] ?: ""), "appmode" to "driver")
        return if (list.isEmpty()) no("No other jobs for $day", *fields) else ok("Other jobs", *fields)
    }

    private fun widget(f: Map<String, String>): JsonObject {
        val list = openGroups(f["id"], LocalDate.now().toString()).flatten().filter { !done(it) }.sortedBy { it.s("pickuptime") }
            .map { obj("pickuptime" to it.s("pickuptime"), "pickuplocation" to it.s("pickupplacename"), "airlinecode" to it.s("flightnumber")) }
        val fields = arrayOf("schedules" to list, "companyid" to (f["companyid"] ?: ""))
        return if (list.isEmpty()) no("No upcoming trips today", *fields) else ok("Upcoming trips", *fields)
    }

    private fun cityDrivers(f: Map<String, String>): JsonObject {
        val list = drivers.filter { it.s("companyid") == f["companyid"] && it.s("id") != f["id"] }.map { obj("id" to it.s("id"), "name" to name(it)) }
        return if (list.isEmpty()) no("No drivers found", "driver" to list) else ok("Drivers", "driver" to list, "companyid" to (f["companyid"] ?: ""))
    }

    private fun driverListMgr(f: Map<String, String>): JsonObject {
        val j = job(f["scheduleid"]) ?: return no("No such schedule", "drivers" to JsonArray())
        val list = drivers.filter { it.s("companyid") == j.s("companyid") && it.s("id") != j.s("driverid") }
            .map { obj("driverid" to it.s("id"), "name" to name(it), "scheduleid" to j.s("scheduleid")) }
        val fields = arrayOf("drivers" to list, "scheduleid" to j.s("scheduleid"), "companyid" to j.s("companyid"), "appmode" to "driver")
        return if (list.isEmpty()) no("No drivers to reassign to", *fields) else ok("Drivers", *fields)
    }

    /** A manager moves a job to another driver; callvehicle "Y" when the job still needs a van. */
    private fun updateDriverSch(f: Map<String, String>): JsonObject {
        val j = job(f["scheduleid"]) ?: return no("No such schedule")
        val d = driver(f["id"]) ?: return no("No such driver")
        val old = driver(j.s("driverid"))
        j.addProperty("driverid", d.s("id"))
        handOver(j, d)
        changed(j.s("companyid"), listOf(old, d))
        return ok("Job ${j.s("flightnumber")} assigned to ${name(d)}", "callvehicle" to if (vehicle(j.s("vehicleid")) == null) "Y" else "N",
            "scheduleid" to j.s("scheduleid"), "companyid" to j.s("companyid"), "appmode" to "driver")
    }

    private fun vehicleList(f: Map<String, String>): JsonObject {
        val list = vehicles.filter { it.s("companyid") == f["companyid"] }.map { obj("id" to it.s("id"), "vehiclenumber" to it.s("vehiclenumber")) }
        val fields = arrayOf("vehicles" to list, "companyid" to (f["companyid"] ?: ""), "appmode" to "driver")
        return if (list.isEmpty()) no("No vehicles available", *fields) else ok("Vehicles", *fields)
    }

    private fun scheduleReassign(f: Map<String, String>): JsonObject {
        val j = job(f["scheduleid"]) ?: return no("No such schedule")
        val d = driver(f["id"]) ?: return no("No such driver")
        val v = vehicle(f["vehicleid"]) ?: return no("No such vehicle")
        val old = driver(j.s("driverid"))
        j.addProperty("driverid", d.s("id"))
        j.addProperty("vehicleid", v.s("id"))
        handOver(j, d)
        changed(j.s("companyid"), listOf(old, d))
        emit("vehlistener" + j.s("scheduleid"), JsonObject())
        return ok("Job ${j.s("flightnumber")} assigned to ${name(d)} with ${v.s("vehiclenumber")}")
    }

    /** The job's crew chat goes with it; the previous driver's open chat is told (DRUPDATE "Y"). */
    private fun handOver(j: JsonObject, d: JsonObject) {
        val c = chat(j.s("scheduleid")) ?: return
        if (c.s("driverid") == d.s("id")) return
        c.addProperty("driverid", d.s("id"))
        emit("CHATSCH" + c.s("schid"), obj("schid" to c.s("schid"), "companyid" to c.s("companyid"), "chatsch" to "CHATSCH" + c.s("schid"), "DRUPDATE" to "Y"))
    }

    /** The van of the driver and of the open jobs of their current group; accepts a vehicle id or number. */
    private fun changeDriverVehicle(f: Map<String, String>): JsonObject {
        val d = driver(f["userid"]) ?: return no("No such driver")
        val v = vehicle(f["vehicleid"]) ?: return no("No such vehicle")
        d.addProperty("vehicleid", v.s("id"))
        val current = openGroups(d.s("id"), LocalDate.now().toString()).firstOrNull()
        current?.filter { !done(it) }?.forEach { it.addProperty("vehicleid", v.s("id")) }
        changed(d.s("companyid"), listOf(d))
        current?.forEach { emit("vehlistener" + it.s("scheduleid"), JsonObject()) }
        return ok("Vehicle changed to ${v.s("vehiclenumber")}", "vehicleid" to v.s("id"), "tracker" to v.s("tracker"),
            "result" to true, "companyid" to d.s("companyid"))
    }

    /**
     * Status 1 picked up, 2 dropped off, 3 no-show, 4 ready for pickup; updateall "1" = the whole
     * group. A pickup is late when the driver reached the pickup (the geofence entry time sent, else
     * now) after its scheduled time.
     */
    private fun updateScheduleStatus(f: Map<String, String>): JsonObject {
        val j = job(f["scheduleid"]) ?: return no("No such schedule")
        val status = f["status"].orEmpty()
        if (status !in setOf("1", "2", "3", "4")) return no("Unknown status $status")
        val now = LocalDateTime.now()
        val arrived = utcToLocal(f["geofencetime"])
        (if (f["updateall"] == "1") group(j) else listOf(j)).forEach { t ->
            t.addProperty("pickupstatus", status)
            when (status) {
                "4" -> t.addProperty("readytime", now.format(CLOCK))
                "1" -> {
                    val late = Duration.between(pickupAt(t), arrived ?: now).toMinutes()
                    t.addProperty("actualpickuptime", now.format(CLOCK))
                    t.addProperty("gpstime", arrived?.format(CLOCK) ?: "")
                    t.addProperty("islate", if (late > 0) "1" else "0")
                    t.addProperty("latemins", max(0L, late).toString())
                }
                "2" -> t.addProperty("actualdroptime", now.format(CLOCK))
            }
        }
        changed(j.s("companyid"), listOf(driver(j.s("driverid"))), if (status == "2" || status == "3") "completed" else "home")
        return ok("Status updated", "pickupstatus" to status, "islate" to if (status == "1") j.s("islate").toInt() else 0)
    }

    private fun combineList(f: Map<String, String>): JsonObject {
        val j = job(f["scheduleid"]) ?: return no("No such schedule", "schedules" to JsonArray())
        val list = combinable(j).sortedBy { it.s("pickuptime") }.map { obj("id" to it.s("scheduleid"), "flightnumber" to it.s("flightnumber")) }
        val fields = arrayOf("schedules" to list, "companyid" to j.s("companyid"), "appmode" to "driver")
        return if (list.isEmpty()) no("No jobs to combine with", *fields) else ok("Jobs to combine", *fields)
    }

    /** The driver's other open single jobs of the same day, which [j] may be combined with. */
    private fun combinable(j: JsonObject) = jobs.filter {
        it !== j && it.s("driverid") == j.s("driverid") && it.s("pickupdate") == j.s("pickupdate") &&
            it.s("pickupstatus").ifBlank { "0" } == "0" && it.s("combinedid").isBlank()
    }

    private fun combine(f: Map<String, String>): JsonObject {
        val master = job(f["scheduleid"]) ?: return no("No such schedule")
        val gid = f["combineid"].orEmpty().ifBlank { master.s("combinedid") }.ifBlank { "C" + (++seq) }
        if (master.s("combinedid").isBlank()) {
            master.addProperty("combinedid", gid)
            master.addProperty("master", "yes")
            master.addProperty("combined", "yes")
        }
        val type = master.s("combined").ifBlank { "yes" }
        ids(f["slaveid"]).mapNotNull { job(it) }.forEach {
            it.addProperty("combinedid", gid)
            it.addProperty("master", "no")
            it.addProperty("combined", type)
        }
        changed(master.s("companyid"), listOf(driver(master.s("driverid"))))
        return ok("Jobs combined")
    }

    private fun uncombine(f: Map<String, String>): JsonObject {
        val gid = f["combineid"].orEmpty()
        if (gid.isBlank()) return no("No combined group given")
        val slaves = ids(f["slaveid"]).mapNotNull { job(it) }.filter { it.s("combinedid") == gid }
        slaves.forEach { split(it) }
        jobs.filter { it.s("combinedid") == gid }.let { rest -> if (rest.size < 2) rest.forEach { split(it) } }
        slaves.firstOrNull()?.let { changed(it.s("companyid"), listOf(driver(it.s("driverid")))) }
        return ok("Jobs uncombined")
    }

    private fun split(j: JsonObject) = listOf("combinedid", "master", "combined").forEach { j.addProperty(it, "") }

    // ---- availability

    private fun monthAvailability(f: Map<String, String>): JsonObject {
        val prefix = String.format(Locale.US, "%04d-%02d-", f["year"]?.toIntOrNull() ?: 0, f["month"]?.toIntOrNull() ?: 0)
        val list = availability.filter { it.s("driverid") == f["id"] && it.s("date").startsWith(prefix) }.groupBy { it.s("date") }
            .toSortedMap().map { (date, es) -> obj("date" to date, "status" to if (es.all { it.s("approvalstatus") == "1" }) 1 else 0) }
        val fields = arrayOf("availavlestatus" to list, "companyid" to (f["companyid"] ?: ""), "appmode" to (f["appmode"] ?: ""))
        // The app reads this month through DriverConsumerErrorHandler (SERVER.md 1.3): an empty month is "1" with no days.
        return ok(if (list.isEmpty()) "No availability this month" else "Availability", *fields)
    }

    private fun dayAvailability(f: Map<String, String>): JsonObject {
        val date = parseDay(f["day"])
        val es = availability.filter { it.s("driverid") == f["id"] && it.s("date") == date }.sortedBy { it.s("from") }
        val approved = es.count { it.s("approvalstatus") == "1" }
        val fields = arrayOf("date" to date, "numofavailability" to es.size, "numofapproved" to approved, "numofunapproved" to es.size - approved,
            "availability" to es.map {
                obj("availid" to it.s("availid"), "from" to "$date ${it.s("from")}:00", "to" to "$date ${it.s("to")}:00",
                    "approvalstatus" to it.s("approvalstatus"), "edit" to "1")
            })
        return if (es.isEmpty()) no("No availability on $date", *fields) else ok("Availability on $date", *fields)
    }

    /** New entries (availid "") and edits are pending ("0") until the dispatcher approves them. */
    private fun addAvailability(f: Map<String, String>): JsonObject {
        val uid = f["userid"].orEmpty()
        val id = f["availid"].orEmpty()
        val date = parseDay(f["available_date"])
        val from = hhmm(f["start_time"])
        val to = hhmm(f["end_time"])
        if (availability.any { it.s("driverid") == uid && it.s("date") == date && it.s("availid") != id && overlaps(it.s("from"), it.s("to"), from, to) })
            return no("Availability already exists for this time")
        val e = if (id.isBlank()) obj("availid" to (++seq).toString(), "driverid" to uid).also { availability.add(it) }
        else availability.firstOrNull { it.s("availid") == id && it.s("driverid") == uid } ?: return no("No such availability")
        listOf("date" to date, "from" to from, "to" to to, "reason" to f["reason"].orEmpty(), "approvalstatus" to "0").forEach { (k, v) -> e.addProperty(k, v) }
        return ok(if (id.isBlank()) "Availability added" else "Availability updated")
    }

    private fun weeklyAvailability(f: Map<String, String>): JsonObject {
        val d = driver(f["userid"]) ?: return no("No such driver")
        val week = d.getAsJsonObject("weeklyshifts") ?: JsonObject()
        val days = JsonObject()
        listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT").forEach { day ->
            days.add(day, json(week.arr(day).map { s -> s.deepCopy().apply { addProperty("driverid", d.s("id")); addProperty("day", day) } }))
        }
        return ok("Weekly availability", "result" to obj("availability" to days))
    }

    // ---- performance

    private fun performanceOptions(f: Map<String, String>): JsonObject {
        val c = company(f["companyid"]) ?: return no("No such company")
        return ok("Performance options", "performanceselectoptions" to obj("performanceoptions" to c.getAsJsonArray("performanceoptions"),
            "periodoptions" to c.getAsJsonArray("periodoptions")))
    }

    /** Derived from the picked-up jobs of the period: on time = not late at pickup. */
    private fun onTimePerformance(f: Map<String, String>): JsonObject {
        val today = LocalDate.now()
        val since = when (f["selectfor"]) {
            "week" -> today.minusDays(6)
            "month" -> today.withDayOfMonth(1)
            "year" -> today.withDayOfYear(1)
            else -> today
        }.toString()
        val company = f["performancetype"] == "company"
        val pool = jobs.filter {
            it.s("companyid") == f["companyid"] && (company || it.s("driverid") == f["userid"]) &&
                it.s("pickupdate") in since..today.toString() && it.s("pickupstatus") in setOf("1", "2")
        }
        val inbound = pool.filter { it.s("pickuptype") == "ARR" }
        val outbound = pool.filter { it.s("pickuptype") == "DEP" }
        fun onTime(l: List<JsonObject>) = l.count { it.s("islate") != "1" }
        fun percent(l: List<JsonObject>) = if (l.isEmpty()) "0" else (100 * onTime(l) / l.size).toString()
        val ratings = drivers.filter { if (company) it.s("companyid") == f["companyid"] else it.s("id") == f["userid"] }.flatMap { it.arr("ratings") }
        return ok("On-time performance", "result" to obj(
            "overall_percentage" to percent(pool), "inbound_percentage" to percent(inbound), "outbound_percentage" to percent(outbound),
            "inboundontimetrips" to onTime(inbound).toString(), "outboundontimetrips" to onTime(outbound).toString(),
            "zerodrivetrips" to pool.count { it.s("islate") == "1" }.toString(),
            "zeroreadytrips" to pool.count { it.s("readytime").isBlank() }.toString(),
            "dispatch_trips" to pool.count { it.s("dispatchmarked") == "1" }.toString(),
            "totalinbound" to inbound.size.toString(), "totaloutbound" to outbound.size.toString(), "totaltrips" to pool.size.toString(),
            "overall_ratingcount" to ratings.size.toString(), "overall_rating" to average(ratings), "total_rating" to average(ratings)))
    }

    private fun lateTrips(f: Map<String, String>): JsonObject {
        val date = parseDay(f["date"])
        val list = jobs.filter { it.s("driverid") == f["userid"] && it.s("pickupdate") == date && it.s("islate") == "1" }.sortedBy { it.s("pickuptime") }.map {
            obj("schedule_id" to it.s("scheduleid"), "pickupdate" to date, "pickuplocation" to it.s("pickupplacename"),
                "droplocation" to it.s("dropplacename"), "scheduletime" to it.s("pickuptime").take(5), "latetime" to "${it.s("latemins")} min",
                "lateminutes" to it.s("latemins"), "flightnumber" to it.s("flightnumber"), "actualpickupready" to it.s("readytime").take(5),
                "actualpickupgps" to it.s("gpstime").take(5), "actualpickuptime" to it.s("actualpickuptime").take(5), "pickuptype" to it.s("pickuptype"))
        }
        val fields = arrayOf("result" to obj("schedule" to list))
        return if (list.isEmpty()) no("No late trips on $date", *fields) else ok("Late trips", *fields)
    }

    // ---- dispatch messages

    /** The dispatch screens ("disp_scr") show every message, so opening them reads dispatch's messages. */
    private fun notifications(f: Map<String, String>): JsonObject {
        val uid = f["id"].orEmpty()
        if (f["sourcefrom"] == "disp_scr") readDispatchMessages(uid)
        val mine = messages.filter { it.s("driverid") == uid }.sortedBy { it.s("time") }
        val fields = arrayOf("data" to mine.map { dataItem(it) }, "unread" to mine.count { it.s("sentfrom") == "dispatch" && it.s("isread") != "1" },
            "recentmessagetime" to (mine.lastOrNull()?.s("time") ?: utcNow()), "recentmessage" to (mine.lastOrNull()?.s("message") ?: ""),
            "message_read_time" to (company(f["companyid"])?.s("message_read_time") ?: ""), "companyid" to (f["companyid"] ?: ""), "appmode" to "driver")
        return if (mine.isEmpty()) no("No messages yet", *fields) else ok("Messages", *fields)
    }

    private fun sendDriverMessage(f: Map<String, String>): JsonObject {
        val d = driver(f["id"]) ?: return no("No such driver")
        addMessage(d, "driver", d.s("id"), "", f["message"].orEmpty())
        return ok("Message sent to dispatch", "message_read_time" to (company(d.s("companyid"))?.s("message_read_time") ?: ""))
    }

    private fun driverMessages(f: Map<String, String>): JsonObject {
        val list = company(f["companyid"])?.arr("driver_messages") ?: emptyList()
        val fields = arrayOf("result" to list, "count" to list.size, "companyid" to (f["companyid"] ?: ""))
        return if (list.isEmpty()) no("No saved messages", *fields) else ok("Saved messages", *fields)
    }

    private fun addMessage(d: JsonObject, from: String, by: String, dispatcher: String, text: String) {
        val m = obj("id" to (++seq).toString(), "driverid" to d.s("id"), "companyid" to d.s("companyid"), "sentfrom" to from, "sentby" to by,
            "dispatcher" to dispatcher, "message" to text, "time" to utcNow(), "isread" to "0", "read_time" to "")
        messages.add(m)
        emit("DISP" + d.s("id"), dataItem(m))
    }

    private fun readDispatchMessages(userId: String) =
        messages.filter { it.s("driverid") == userId && it.s("sentfrom") == "dispatch" && it.s("isread") != "1" }.forEach {
            it.addProperty("isread", "1")
            it.addProperty("read_time", utcNow())
        }

    private fun dataItem(m: JsonObject) = obj("notificaationid" to m.s("id"), "time_id" to m.s("id"), "driverid" to m.s("driverid"),
        "companyid" to m.s("companyid"), "sentfrom" to m.s("sentfrom"), "sentby" to m.s("sentby"), "usertype" to m.s("sentfrom"),
        "dispatcher" to m.s("dispatcher"), "message" to m.s("message"), "time" to m.s("time"), "messageutc" to m.s("time"),
        "formatted_utc" to m.s("time"), "isread" to m.s("isread"), "read_time" to m.s("read_time"), "messagetype" to "chat", "type" to "message")

    // ---- crew chats (one per schedule "schid", with a conversation per crew device "iemi_id")

    private fun crewSchedules(f: Map<String, String>): JsonObject {
        val d = driver(f["driver_id"])
        val list = chats.filter { it.s("driverid") == f["driver_id"] }.mapNotNull { c ->
            val j = job(c.s("schid"))
            val crew = c.arr("crew").mapNotNull { m ->
                val all = c.arr("messages").filter { it.s("iemi_id") == m.s("iemi_id") }
                val seen = all.filter { it.s("is_driverdelete") != "1" }
                if (all.isNotEmpty() && seen.isEmpty()) null
                else obj("schid" to c.s("schid"), "airline" to c.s("airline"), "iemi_id" to m.s("iemi_id"), "devicetype" to m.s("devicetype"),
                    "crewcolor" to m.s("crewcolor"), "msg" to (seen.lastOrNull()?.s("message") ?: ""), "datetime" to (seen.lastOrNull()?.s("date") ?: ""),
                    "count" to seen.count { unreadChat(it) }, "istripcompleted" to if (j != null && done(j)) "1" else "0")
            }
            if (crew.isEmpty()) null
            else obj("schid" to c.s("schid"), "airline" to c.s("airline"), "date" to (j?.s("pickupdate") ?: ""), "pickupdate" to (j?.s("pickupdate") ?: ""),
                "pickuptime" to (j?.s("pickuptime") ?: ""), "firstname" to d?.s("firstname"), "lastname" to d?.s("lastname"),
                "photo" to url(d?.s("photo") ?: ""), "totalcount" to crew.sumOf { it.get("count").asInt },
                "istripcompleted" to if (j != null && done(j)) "1" else "0", "crew" to crew)
        }
        return if (list.isEmpty()) no("No crew messages", "result" to list) else ok("Crew messages", "result" to list)
    }

    /** Sends (a non-empty msg, to one crew device or "all") and then lists the conversation. */
    private fun pilotChatMessages(f: Map<String, String>): JsonObject {
        val c = chat(f["schid"]) ?: return no("No chat for this schedule", "result" to JsonArray())
        val all = f["to"] == "all"
        val text = f["msg"].orEmpty()
        if (text.isNotBlank()) {
            val crew = c.arr("crew").filter { all || it.s("iemi_id") == f["iemi_id"] }
            if (crew.isEmpty()) return no("No such crew member", "result" to JsonArray())
            crew.forEach { addChatMessage(c, it, "driver", text, f["msg_type"].orEmpty().ifBlank { "text" }, f["chat_image"].orEmpty(), f["device_id"].orEmpty()) }
        }
        val list = c.arr("messages").filter { it.s("is_driverdelete") != "1" && (all || it.s("iemi_id") == f["iemi_id"]) }
            .sortedBy { it.s("date") }.map { chatItem(c, it) }
        val fields = arrayOf("result" to list, "chat_read_time" to (company(c.s("companyid"))?.s("chat_read_time") ?: ""), "companyid" to c.s("companyid"))
        return if (text.isNotBlank()) ok("Message sent", *fields) else if (list.isEmpty()) no("No messages yet", *fields) else ok("Messages", *fields)
    }

    /** reply_all "Y" reads every crew device of the schedule; totalcount is the driver's unread total. */
    private fun isRead(f: Map<String, String>): JsonObject {
        val c = chat(f["schid"]) ?: return no("No chat for this schedule")
        c.arr("messages").filter { unreadChat(it) && (f["reply_all"] == "Y" || it.s("iemi_id") == f["iemi_id"]) }.forEach { read(it) }
        return ok("Messages read", "totalcount" to unread(c.s("driverid")), "result" to true, "companyid" to c.s("companyid"))
    }

    private fun isDelete(f: Map<String, String>): JsonObject {
        val c = chat(f["schid"]) ?: return no("No chat for this schedule")
        c.arr("messages").filter { f["to"] == "all" || it.s("iemi_id") == f["iemi_id"] }.forEach { it.addProperty("is_driverdelete", "1") }
        return ok("Conversation deleted")
    }

    private fun addChatMessage(c: JsonObject, crew: JsonObject, from: String, text: String, type: String, image: String, deviceId: String) {
        val m = obj("id" to (++seq).toString(), "iemi_id" to crew.s("iemi_id"), "sent_from" to from, "sent_to" to if (from == "driver") "pilot" else "driver",
            "message" to text, "msg_type" to type, "chatimage" to image, "date" to utcNow(), "is_read" to "0", "read_time" to "",
            "is_driverdelete" to "0", "is_pilotdelete" to "0", "device_id" to deviceId)
        c.getAsJsonArray("messages").add(m)
        emit("CHATSCH" + c.s("schid"), chatItem(c, m))
    }

    private fun chatItem(c: JsonObject, m: JsonObject): JsonObject {
        val j = job(c.s("schid"))
        val crew = c.arr("crew").firstOrNull { it.s("iemi_id") == m.s("iemi_id") }
        val out = obj("schid" to c.s("schid"), "companyid" to c.s("companyid"), "driver_id" to c.s("driverid"), "flight" to c.s("airline"),
            "pickupdate" to (j?.s("pickupdate") ?: ""), "pickuptime" to (j?.s("pickuptime") ?: ""), "chatsch" to "CHATSCH" + c.s("schid"),
            "device_id" to m.s("device_id").ifBlank { if (m.s("sent_from") == "driver") "" else crew?.s("device_id") ?: "" },
            "device_type" to (crew?.s("devicetype") ?: ""), "date_cv" to m.s("date"), "DRUPDATE" to "N", "user_id" to "", "cityname" to "",
            "dispatch_is_read" to "0", "emitchat" to "", "notification_cmg" to "0")
        listOf("id", "iemi_id", "message", "date", "sent_from", "sent_to", "msg_type", "chatimage", "is_read", "read_time",
            "is_driverdelete", "is_pilotdelete", "dispatch_firstname").forEach { out.addProperty(it, m.s(it)) }
        out.addProperty("msg_type", m.s("msg_type").ifBlank { "text" })
        return out
    }

    private fun unreadChat(m: JsonObject) = m.s("sent_from") != "driver" && m.s("is_read") != "1" && m.s("is_driverdelete") != "1"

    private fun read(m: JsonObject) {
        m.addProperty("is_read", "1")
        m.addProperty("read_time", utcNow())
    }

    /** The driver's unread total: dispatch messages and crew messages. */
    private fun unread(userId: String?): Int =
        messages.count { it.s("driverid") == userId && it.s("sentfrom") == "dispatch" && it.s("isread") != "1" } +
            chats.filter { it.s("driverid") == userId }.sumOf { c -> c.arr("messages").count { unreadChat(it) } }

    // ---- socket events from the app

    @Synchronized
    fun onSocket(event: String, d: JsonObject) {
        when (event) {
            "sendlocations" -> {
                val v = vehicle(d.s("vehicleID").removePrefix("VEH").ifBlank { d.s("vehiclenumber") }) ?: return
                v.addProperty("latitude", d.s("latitude").toDoubleOrNull() ?: return)
                v.addProperty("longitude", d.s("longitude").toDoubleOrNull() ?: return)
                v.addProperty("heading", d.s("course").toDoubleOrNull() ?: 0.0)
                v.addProperty("speed", (d.s("speed").toDoubleOrNull() ?: 0.0) * 2.23694)
                v.addProperty("time", (d.s("time").toLongOrNull()?.let { Instant.ofEpochMilli(it) } ?: Instant.now()).toString())
                d.s("room").removePrefix("SCH").takeIf { it.isNotBlank() }?.let { emit("vehlistener$it", JsonObject()) }
            }
            "mobilechatreadstatus" ->
                chat(d.s("schid"))?.arr("messages")?.filter { unreadChat(it) && it.s("iemi_id") == d.s("iemi_id") }?.forEach { read(it) }
            "drivermsgreadstatus" -> readDispatchMessages(d.s("driverid"))
        }
    }

    // ---- outside services: Samsara vehicle locations and the map route

    @Synchronized
    fun samsaraLocations(query: Map<String, String>): JsonObject {
        // No vehicleIds (a van tracked otherwise has none): every vehicle, as Samsara answers an unfiltered request.
        val ids = query["vehicleIds"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val list = vehicles.filter { it.s("samsara_vehicle_id").isNotBlank() && (ids.isEmpty() || it.s("samsara_vehicle_id") in ids) }.map { v ->
            obj("id" to v.s("samsara_vehicle_id"), "name" to v.s("vehiclenumber"), "location" to obj(
                "latitude" to v.get("latitude")?.asDouble, "longitude" to v.get("longitude")?.asDouble,
                "heading" to (v.get("heading")?.asDouble ?: 0.0), "speed" to (v.get("speed")?.asDouble ?: 0.0),
                "time" to v.s("time").ifBlank { Instant.now().toString() }, "reverseGeo" to obj("formattedLocation" to v.s("address"))))
        }
        return obj("data" to list, "pagination" to obj("endCursor" to "", "hasNextPage" to false), "status" to "1", "message" to "")
    }

    /** A Directions-API-shaped answer: a straight path of eleven points from origin to destination. */
    fun route(query: Map<String, String>): JsonObject {
        fun point(s: String?) = s?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        val a = point(query["origin"])
        val b = point(query["destination"])
        if (a == null || b == null) return obj("status" to "INVALID_REQUEST", "routes" to JsonArray())
        val line = obj("points" to polyline((0..10).map { i -> listOf(a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10) }))
        val meters = (2 * 6371000 * asin(sqrt(sin(Math.toRadians(b[0] - a[0]) / 2).let { it * it } +
            cos(Math.toRadians(a[0])) * cos(Math.toRadians(b[0])) * sin(Math.toRadians(b[1] - a[1]) / 2).let { it * it }))).roundToInt()
        val distance = obj("text" to String.format(Locale.US, "%.1f km", meters / 1000.0), "value" to meters)
        val duration = obj("text" to "${meters / 600 + 1} mins", "value" to meters / 10)
        val ends = arrayOf("start_location" to obj("lat" to a[0], "lng" to a[1]), "end_location" to obj("lat" to b[0], "lng" to b[1]))
        val leg = obj("distance" to distance, "duration" to duration, *ends,
            "steps" to listOf(obj("distance" to distance, "duration" to duration, *ends, "polyline" to line, "travel_mode" to "DRIVING")))
        return obj("status" to "OK", "routes" to listOf(obj("summary" to "", "legs" to listOf(leg), "overview_polyline" to line)))
    }

    /** Google's encoded polyline format. */
    private fun polyline(points: List<List<Double>>): String {
        val out = StringBuilder()
        var last = listOf(0L, 0L)
        points.forEach { p ->
            val e = p.map { (it * 1e5).roundToLong() }
            e.zip(last).forEach { (v, l) ->
                var x = (v - l) shl 1
                if (v - l < 0) x = x.inv()
                while (x >= 0x20) {
                    out.append(((0x20L or (x and 0x1f)) + 63).toInt().toChar())
                    x = x shr 5
                }
                out.append((x + 63).toInt().toChar())
            }
            last = e
        }
        return out.toString()
    }

    // ---- the dispatcher's and crew's side, for tests

    /** Dispatch writes to a driver (emits DISP<userId>). */
    @Synchronized
    fun sendDispatchMessage(userId: String, text: String, dispatcher: String = "Dispatch") {
        addMessage(driver(userId) ?: error("No driver $userId"), "dispatch", "dispatch", dispatcher, text)
    }

    /** Dispatch reads the driver's messages (emits isreadstatus<userId>). */
    @Synchronized
    fun dispatchReads(userId: String) {
        val now = utcNow()
        messages.filter { it.s("driverid") == userId && it.s("sentfrom") == "driver" && it.s("isread") != "1" }.forEach {
            it.addProperty("isread", "1")
            it.addProperty("read_time", now)
        }
        emit("isreadstatus$userId", obj("driverid" to userId, "read_time" to now, "isread" to "1"))
    }

    /** A crew device writes in a schedule's chat (emits CHATSCH<schid>). */
    @Synchronized
    fun sendPilotMessage(schid: String, iemiId: String, text: String) {
        val c = chat(schid) ?: error("No chat $schid")
        val crew = c.arr("crew").firstOrNull { it.s("iemi_id") == iemiId } ?: error("No crew device $iemiId")
        addChatMessage(c, crew, "pilot", text, "text", "", crew.s("device_id"))
    }

    /** A crew device reads the driver's messages (emits chatreadstatus<schid>). */
    @Synchronized
    fun pilotReads(schid: String, iemiId: String) {
        val c = chat(schid) ?: error("No chat $schid")
        c.arr("messages").filter { it.s("sent_from") == "driver" && it.s("iemi_id") == iemiId && it.s("is_read") != "1" }.forEach { read(it) }
        emit("chatreadstatus$schid", obj("schid" to schid, "sent_from" to "pilot", "iemi_id" to iemiId, "read_time" to utcNow(),
            "is_read" to "1", "companyid" to c.s("companyid")))
    }

    /** A job's pickupstatus ("0", "4", "1", "2", "3"), or null for an unknown job. */
    @Synchronized
    fun scheduleStatus(scheduleId: String): String? = job(scheduleId)?.s("pickupstatus")

    /** A copy of the stored record of a job, driver, vehicle, chat or availability entry (by its id), for inspection. */
    @Synchronized
    fun record(table: String, id: String): JsonObject? = when (table) {
        "schedules" -> job(id)
        "drivers" -> driver(id)
        "vehicles" -> vehicle(id)
        "crewchats" -> chat(id)
        "availability" -> availability.firstOrNull { it.s("availid") == id }
        else -> null
    }?.deepCopy()

    // ---- shared helpers

    /** One job as every schedule list of the app reads it (Schedulelist, OtherJobsSchedulesItem, CompletedSchedulesItem). */
    private fun item(j: JsonObject, schedulestatus: String = if (done(j)) "0" else "2"): JsonObject {
        val v = vehicle(j.s("vehicleid"))
        val status = j.s("pickupstatus").ifBlank { "0" }
        val o = JsonObject()
        listOf("scheduleid", "pickupdate", "pickuptime", "flightnumber", "airlinename", "pilots", "flightattendants", "scheduletype",
            "pickuptype", "pickupplacename", "pickupplace", "pickuplatitude", "pickuplongitude", "dropplacename", "dropplace",
            "droplatitude", "droplongitude", "vehicleid", "actualpickuptime", "actualdroptime", "flight_status", "flag_name",
            "locator", "statename", "arrivalstatus", "driverid").forEach { o.addProperty(it, j.s(it)) }
        o.addProperty("pickupstatus", status)
        o.addProperty("schedulestatus", schedulestatus)
        o.addProperty("arrivaltime", j.s("arrivaltime").ifBlank { null })
        o.addProperty("gate_info", j.s("gate_info").ifBlank { null })
        o.addProperty("lateby", j.s("lateby").ifBlank { "0" })
        o.addProperty("late_sch", (if (status == "0" || status == "4") max(0L, Duration.between(pickupAt(j), LocalDateTime.now()).toMinutes()) else 0L).toString())
        o.addProperty("isinternational", j.s("isinternational").ifBlank { "0" })
        o.addProperty("curbside", j.s("curbside").ifBlank { "0" })
        o.addProperty("flag_color", j.s("flag_color").ifBlank { "fff" })
        o.addProperty("iscombineeligible", if (status == "0" && combinable(j).isNotEmpty()) 1 else 0)
        o.addProperty("type", type(j))
        o.addProperty("master", if (j.s("combinedid").isBlank()) "" else j.s("master").ifBlank { "no" })
        o.addProperty("istripcompleted", if (done(j)) "1" else "0")
        o.addProperty("drivername", name(driver(j.s("driverid"))))
        o.addProperty("dispatch_phone", company(j.s("companyid"))?.s("dispatch_phone") ?: "")
        listOf("vehiclenumber", "tracker", "samsara_vehicle_id", "vehicle_phone", "latitude", "longitude").forEach { o.addProperty(it, v?.s(it) ?: "") }
        listOf("timeleft", "scheduledin", "hoursin").forEach { o.addProperty(it, "") }
        return o
    }

    /** One group (Schedules) around its items. */
    private fun group(g: List<JsonObject>, items: List<JsonObject>): JsonObject {
        val first = g.first()
        val master = g.firstOrNull { it.s("master") == "yes" } ?: first
        return obj("combinedid" to first.s("combinedid"), "combined" to type(first).ifBlank { "no" }, "schedulelist" to items,
            "list" to g.joinToString(", ") { it.s("flightnumber") }, "combinelist" to g.joinToString(",") { it.s("scheduleid") },
            "slaveids" to if (first.s("combinedid").isBlank()) "" else g.filter { it !== master }.joinToString(",") { it.s("scheduleid") },
            "combinedpickuplocation" to first.s("pickupplacename"), "combineddroplocation" to g.last().s("dropplacename"),
            "starts" to first.s("pickuptime"), "combinedpickupstatus" to master.s("pickupstatus").ifBlank { "0" },
            "vehicle" to (vehicle(first.s("vehicleid"))?.s("vehiclenumber") ?: ""))
    }

    private fun group(j: JsonObject) = if (j.s("combinedid").isBlank()) listOf(j) else jobs.filter { it.s("combinedid") == j.s("combinedid") }

    /** "yes" or "loop" for a job in a group, "" for a single job. */
    private fun type(j: JsonObject) = if (j.s("combinedid").isBlank()) "" else j.s("combined").ifBlank { "yes" }

    private fun done(j: JsonObject) = j.s("pickupstatus") == "2" || j.s("pickupstatus") == "3"

    /** After a schedule change: driverlistener<driverid> for each driver concerned, and alljobs. */
    private fun changed(companyId: String, concerned: List<JsonObject?>, screen: String = "home") {
        concerned.filterNotNull().distinct().forEach { d ->
            emit("driverlistener" + d.s("driverid"), obj("driverlistener" to d.s("driverid"), "screen" to screen, "companyid" to companyId))
        }
        emit("alljobs", obj("driverlistener" to "", "screen" to screen, "companyid" to companyId))
    }

    private fun company(id: String?) = companies.firstOrNull { it.s("companyid") == id }
    private fun driver(id: String?) = drivers.firstOrNull { it.s("id") == id }
    private fun job(id: String?) = jobs.firstOrNull { it.s("scheduleid") == id }
    private fun chat(schid: String?) = chats.firstOrNull { it.s("schid") == schid }
    private fun vehicle(idOrNumber: String?) = if (idOrNumber.isNullOrBlank()) null
    else vehicles.firstOrNull { it.s("id") == idOrNumber } ?: vehicles.firstOrNull { it.s("vehiclenumber").equals(idOrNumber, true) }

    private fun name(d: JsonObject?) = if (d == null) "" else "${d.s("firstname")} ${d.s("lastname")}"
    private fun url(path: String) = if (path.startsWith("/")) base + path else path
    private fun ids(csv: String?) = csv.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
    private fun average(ratings: List<JsonObject>) =
        String.format(Locale.US, "%.1f", ratings.map { it.s("rating").toDoubleOrNull() ?: 0.0 }.average().takeIf { !it.isNaN() } ?: 0.0)

    private fun pickupAt(j: JsonObject) = LocalDateTime.of(LocalDate.parse(j.s("pickupdate")), LocalTime.parse(j.s("pickuptime")))

    private fun table(name: String): MutableList<JsonObject> =
        (data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }).map { it.asJsonObject }.toMutableList()

    private fun day(o: JsonObject, key: String) {
        val v = o.get(key)
        if (v != null && v.isJsonPrimitive && v.asJsonPrimitive.isNumber) o.addProperty(key, LocalDate.now().plusDays(v.asLong).toString())
    }

    private fun clock(o: JsonObject, key: String) {
        val v = o.get(key)
        if (v != null && v.isJsonPrimitive && v.asJsonPrimitive.isNumber) {
            val m = (LocalTime.now().toSecondOfDay() / 60 + v.asInt).coerceIn(0, 1439)
            o.addProperty(key, String.format(Locale.US, "%02d:%02d:00", m / 60, m % 60))
        }
    }

    private fun utc(o: JsonObject, key: String) {
        val v = o.get(key)
        if (v != null && v.isJsonPrimitive && v.asJsonPrimitive.isNumber) o.addProperty(key, utcNow(v.asLong))
    }

    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss")
        private val DAYS = listOf("yyyy-M-d", "M/d/yyyy").map { DateTimeFormatter.ofPattern(it) }

        /** The app's Utils.getMD5Password: MD5 of the first length bytes, lower-case hex without leading zeros. */
        fun md5(p: String): String = BigInteger(1, MessageDigest.getInstance("MD5").apply { update(p.toByteArray(Charsets.UTF_8), 0, p.length) }.digest()).toString(16)

        private fun utcNow(plusMinutes: Long = 0) = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(plusMinutes).format(STAMP)

        /** A day as the app sends it (yyyy-MM-dd, yyyy-M-d or M/d/yyyy) in yyyy-MM-dd; today when missing. */
        private fun parseDay(s: String?): String {
            if (s.isNullOrBlank()) return LocalDate.now().toString()
            return DAYS.firstNotNullOfOrNull { runCatching { LocalDate.parse(s.trim(), it) }.getOrNull() }?.toString() ?: s.trim()
        }

        private fun utcToLocal(s: String?): LocalDateTime? = s?.takeIf { it.isNotBlank() }?.let {
            runCatching { LocalDateTime.parse(it.trim(), STAMP).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
        }

        /** "9:5", "09:05" or "09:05:00" as "09:05". */
        private fun hhmm(s: String?): String {
            val p = s.orEmpty().split(":").map { it.trim().toIntOrNull() ?: 0 }
            return String.format(Locale.US, "%02d:%02d", p.getOrElse(0) { 0 }, p.getOrElse(1) { 0 })
        }

        /** Whether two time ranges (HH:mm) of one day overlap; an end at or before its start runs past midnight. */
        private fun overlaps(a1: String, a2: String, b1: String, b2: String): Boolean {
            fun m(s: String) = hhmm(s).split(":").let { it[0].toInt() * 60 + it[1].toInt() }
            fun end(s: Int, e: Int) = if (e <= s) e + 1440 else e
            return m(a1) < end(m(b1), m(b2)) && m(b1) < end(m(a1), m(a2))
        }
    }
}
