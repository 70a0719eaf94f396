/*
 * Holds four text values named cliente_trans_trandate, cliente_trans_autoriza,
 * cliente_trans_trantime and cliente_trans_referencia, each with a plain getter and setter.
 * Nothing here parses or checks them, so the date and time fields remain whatever strings were
 * set, and every field is null until assigned.
 */
package com.fenrevik.customer.models;

public class CCResult {

    private String cliente_trans_trandate;
    private String cliente_trans_autoriza;
    private String cliente_trans_trantime;
    private String cliente_trans_referencia;


    public String getCliente_trans_trandate() {
        return cliente_trans_trandate;
    }

    public void setCliente_trans_trandate(String cliente_trans_trandate) {
        this.cliente_trans_trandate = cliente_trans_trandate;
    }

    public String getCliente_trans_autoriza() {
        return cliente_trans_autoriza;
    }

    public void setCliente_trans_autoriza(String cliente_trans_autoriza) {
        this.cliente_trans_autoriza = cliente_trans_autoriza;
    }

    public String getCliente_trans_trantime() {
        return cliente_trans_trantime;
    }

    public void setCliente_trans_trantime(String cliente_trans_trantime) {
        this.cliente_trans_trantime = cliente_trans_trantime;
    }

    public String getCliente_trans_referencia() {
        return cliente_trans_referencia;
    }

    public void setCliente_trans_referencia(String cliente_trans_referencia) {
        this.cliente_trans_referencia = cliente_trans_referencia;
    }

}
