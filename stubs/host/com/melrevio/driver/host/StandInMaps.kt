// Stand-in for the map renderer that the Google Play services app supplies on a device (the Maps
// library asks zzbz, its creator lookup, for it and shows "won't run without Google Play services"
// when it is missing). This Robolectric shadow hands the library plain delegates that keep what the
// app draws, so SupportMapFragment's getMapAsync calls back with a working GoogleMap: markers,
// polylines and camera moves are recorded in StandInMaps.current (the map last created). Nothing
// is drawn. Registered for the tests and the start in src/test/resources/robolectric.properties.
package com.melrevio.driver.host

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzap
import com.google.android.gms.maps.internal.zze
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.internal.maps.zzz
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Method
import java.lang.reflect.Proxy

@Implements(className = "com.google.android.gms.maps.internal.zzbz")
class StandInMaps {

    /** One map: what the app has put on it. */
    class MapRecord {
        /** Markers and polylines on the map: their options' values, overridden by what the app set. */
        val markers = mutableListOf<Drawn>()
        val polylines = mutableListOf<Drawn>()
        /** The last camera update: the CameraUpdateFactory call and its arguments. */
        var camera: List<Any?>? = null
    }

    /** A marker or polyline: get<Name>() answers the value last set, else its options' value. */
    class Drawn(private val options: Any) {
        val values = mutableMapOf<String, Any?>()
        operator fun get(name: String): Any? =
            if (name in values) values[name] else options.javaClass.methods
                .firstOrNull { it.parameterCount == 0 && (it.name == "get$name" || it.name == "is$name") }?.invoke(options)
    }

    companion object {
        /** The map last handed to the app, or null. */
        @JvmStatic
        var current: MapRecord? = null

        @JvmStatic
        @Implementation
        fun zza(context: Context): zze = delegate(zze::class.java) { m, a ->
            when (m.name) {
                "zzc" -> mapFragment()
                "zze" -> delegate(ICameraUpdateFactoryDelegate::class.java) { f, args -> wrap(listOf(f.name) + args) }
                "zzf" -> delegate(com.google.android.gms.internal.maps.zze::class.java) { _, args -> wrap(args.toList()) }
                else -> plain(m)
            }
        }

        private fun mapFragment(): IMapFragmentDelegate {
            val map = MapRecord()
            current = map
            val googleMap = googleMap(map)
            return delegate(IMapFragmentDelegate::class.java) { m, a ->
                when (m.name) {
                    "onCreateView" -> wrap(View((ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LayoutInflater).context))
                    "getMap" -> googleMap
                    // The map is ready at once (nothing to load), so onMapReady comes before any server answer.
                    "getMapAsync" -> (a[0] as zzap).zza(googleMap)
                    "isReady" -> true
                    else -> plain(m)
                }
            }
        }

        private fun googleMap(map: MapRecord): IGoogleMapDelegate {
            val ui = mutableMapOf<String, Any?>()
            return delegate(IGoogleMapDelegate::class.java) { m, a ->
                when (m.name) {
                    "addMarker" -> drawn(zzt::class.java, a[0]!!, map.markers)
                    "addPolyline" -> drawn(zzz::class.java, a[0]!!, map.polylines)
                    "clear" -> { map.markers.clear(); map.polylines.clear() }
                    "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                        { map.camera = (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as List<*>).toList() }
                    "getUiSettings" -> delegate(IUiSettingsDelegate::class.java) { s, b -> property(ui, s, b) }
                    else -> plain(m)
                }
            }
        }

        private fun <T> drawn(type: Class<T>, options: Any, list: MutableList<Drawn>): T {
            val item = Drawn(options)
            list += item
            var self: T? = null
            self = delegate(type) { m, a ->
                when {
                    m.name == "remove" -> list.remove(item)
                    m.name == "getId" -> "${type.simpleName}${System.identityHashCode(item)}"
                    m.name == "zze" -> item.values.put("Tag", a[0])
                    m.name == "zzk" -> item.values["Tag"]
                    m.name == "zzj" || m.name == "zzb" -> if (a.isEmpty()) System.identityHashCode(item) else a[0] === self
                    a.isEmpty() && (m.name.startsWith("get") || m.name.startsWith("is")) ->
                        item[m.name.removePrefix("get").removePrefix("is")] ?: plain(m)
                    else -> property(item.values, m, a)
                }
            }
            return self!!
        }

        /** set<Name>(v) keeps v; get<Name>()/is<Name>() answers it. */
        private fun property(values: MutableMap<String, Any?>, m: Method, a: Array<Any?>): Any? = when {
            m.name.startsWith("set") && a.size == 1 -> values.put(m.name.removePrefix("set"), a[0])
            else -> values[m.name.removePrefix("get").removePrefix("is")] ?: plain(m)
        }

        private fun plain(m: Method): Any? = when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            else -> null
        }

        private fun wrap(value: Any?): IObjectWrapper = ObjectWrapper.wrap(value)

        @Suppress("UNCHECKED_CAST")
        private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, a ->
                val args = a ?: emptyArray()
                when (m.name) {
                    "equals" -> proxy === args[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> type.simpleName
                    "asBinder" -> null
                    else -> answer(m, args).takeIf { m.returnType != Void.TYPE }
                }
            } as T
    }
}
