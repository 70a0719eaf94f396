/*
 * Holds the string constants for AppsFlyer analytics. There are event names grouped by service
 * prefix (deli, ser, auto, manda, reca), registration and login event names, and af_ keys used as
 * event parameters or event names. The last three are display values that replace category
 * identifiers. Callers pass these strings to sendEventAppFlyer or use them as keys in its
 * parameter map.
 */
package com.fenrevik.customer.common.appsflyer

/**
 * Every member is a compile-time constant, so call sites embed the literal string, and changing a
 * value only affects code that is rebuilt.
 */
object AppFlyerEvents {

    const val deli_ver_categoria = "deli_ver_categoria"

    const val deli_selec_pago = "deli_selec_pago"
    const val deli_agregar_orden = "deli_ver_producto"
    const val deli_primera_orden = "deli_primera_orden"
    const val deli_orden_realizada = "deli_orden_realizada"
    const val deli_orden_completada = "deli_orden_completada"
    const val deli_ver_comercio = "deli_ver_comercio"
    const val deli_ver_producto = "deli_ver_producto"

    const val ser_ver_categoria = "ser_ver_categoria"
    const val ser_ver_comercio = "ser_ver_comercio"
    const val ser_ver_servicio = "ser_ver_servicio"
    const val ser_iniciar_checkout = "ser_iniciar_checkout"
    const val ser_primera_orden = "ser_primera_orden"

    const val ser_orden_completada = "ser_orden_completada"

    //    AUTOMOVIL
    const val auto_ver_categoria = "auto_ver_categoria"
    const val auto_primera_orden = "auto_primera_orden"
    const val auto_orden_realizada = "auto_orden_realizada"
    const val auto_orden_completada = "auto_orden_completada"

    //    MANDA
    const val manda_ver_categoria = "manda_ver_categoria"
    const val manda_iniciar_checkout = "manda_iniciar_checkout"
    const val manda_primera_orden = "manda_primera_orden"
    const val manda_orden_realizada = "manda_orden_realizada"
    const val manda_orden_completada = "manda_orden_completada"
    const val deli_iniciar_checkout = "deli_ver_producto"

    //    RECARGAS
    const val reca_ver_categoria = "reca_ver_categoria"
    const val reca_iniciar_checkout = "reca_iniciar_checkout"
    const val reca_primera_orden = "reca_primera_orden"
    const val reca_orden_completada = "reca_orden_completada"

    /**
     * Registration events are sent in order: start, data, verification, completed, each by its own
     * helper in the extensions file.
     */
    const val register_dat = "af_registro_datos"
    const val register_verif = "af_registro_verificacion"
    const val register_comp = "af_registro_completado"
    const val REGISTER_INIT = "af_registro_inicio"
    const val LOGIN = "af_login"

    /**
     * af_list_view is used as an event name, while most of the other af_ constants are keys inside
     * an event's parameter map.
     */
    const val af_list_view = "af_list_view"
    const val af_merchant = "af_merchant"
    const val af_purchase = "af_purchase"
    const val af_pago = "af_pago"
    const val af_business = "af_business"
    const val af_service = "af_service"
    const val af_order_id = "af_order_id"
    const val af_price = "af_price"
    const val af_operador = "af_operador"
    const val af_revenue = "af_revenue"
    const val af_direccion = "af_direccion"
    const val af_content_type = "af_content_type"
    const val af_initiated_checkout = "af_initiated_checkout"

    /**
     * sendCategorySelectedEvent uses these values in place of the lowercase category ids recargas,
     * pagodeservicios and envios.
     */
    const val servicios = "pago de servicios"
    const val mandaditos = "mandaditos"
    const val recargas = "recargas"
}
