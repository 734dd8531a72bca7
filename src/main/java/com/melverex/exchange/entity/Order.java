/*
 * Carries one page of OrderInfo results plus the paging counters and flags around it. The fields
 * are primitives, but most accessors use boxed Integer and Boolean. Getters therefore never return
 * null, while passing null to one of those setters throws NullPointerException on unboxing.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class Order {

    private int total;
    private int endRow;
    private int firstPage;
    /**
     * This field is exposed as getLastPage and setLastPage, so bean tools see the property as
     * lastPage.
     */
    private boolean isLastPage;
    /**
     * list is null until setList is called, and getList returns that same list object.
     */
    private List<OrderInfo> list;
    private boolean hasNextPage;
    private boolean hasPreviousPage;

    public Integer getEndRow() {
        return endRow;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }
    public Integer getFirstPage() {
        return firstPage;
    }

    public Boolean getLastPage() {
        return isLastPage;
    }

    public void setLastPage(Boolean lastPage) {
        isLastPage = lastPage;
    }

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }

    public void setFirstPage(Integer firstPage) {
        this.firstPage = firstPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }
}
