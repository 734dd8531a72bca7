/*
 * A plain holder with no logic; each part is read separately, and any part the answer leaves out
 * stays null.
 */
package com.melverex.exchange.entity;

import java.util.List;

/**
 * P2P trade detail: the trade (or, for fiat channels, fiatTrade), the seller's payment methods
 * and the counterparty's identity.
 */
public class OtcTradeDetailData {
    private OtcTrade trade;
    /**
     * Check which of trade and fiatTrade is non-null before reading; nothing here keeps exactly
     * one of them set.
     */
    private FiatTradeDetailData.FiatTrade fiatTrade;
    /**
     * Uses the same PaymentMethod type as the user's own saved methods, so the same display code
     * can show them.
     */
    private List<PaymentMethod> sellPayments;
    private ClientIdentity clientIdentity;

    /**
     * The counterparty's verified name.
     */
    public static class ClientIdentity {
        /**
         * Only the name is held here.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public OtcTrade getTrade() {
        return trade;
    }

    public void setTrade(OtcTrade trade) {
        this.trade = trade;
    }

    public FiatTradeDetailData.FiatTrade getFiatTrade() {
        return fiatTrade;
    }

    public void setFiatTrade(FiatTradeDetailData.FiatTrade fiatTrade) {
        this.fiatTrade = fiatTrade;
    }

    public List<PaymentMethod> getSellPayments() {
        return sellPayments;
    }

    public void setSellPayments(List<PaymentMethod> sellPayments) {
        this.sellPayments = sellPayments;
    }

    public ClientIdentity getClientIdentity() {
        return clientIdentity;
    }

    public void setClientIdentity(ClientIdentity clientIdentity) {
        this.clientIdentity = clientIdentity;
    }
}
