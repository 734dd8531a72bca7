/*
 * Pairs a tradeId with a Count holding two int tallies, text and notification, which read 0 until
 * set.
 */
package com.melverex.exchange.entity;

public class UnreadData {
    private String tradeId;
    private Count count;
    /**
     * Count is an inner class, not a static one, so code that creates one with new needs an
     * enclosing UnreadData instance.
     */
    public class Count {
        private int text;
        private int notification;

        public void setText(int text){
            this.text = text;
        }

        public int getText(){
            return text;
        }

        public void setNotification(int notification){
            this.notification = notification;
        }

        public int getNotification(){
            return notification;
        }
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeId(){
        return tradeId;
    }

    public void setCount(Count count){
        this.count = count;
    }

    public Count getCount(){
        return count;
    }
}
