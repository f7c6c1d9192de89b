/*
 * Plain holder for a paged search reply: the page number, the total result and page counts, and
 * the list of entries. RoultteResult checks getTotal_results for zero before handing getResults to
 * its list adapter.
 */
package com.elvivio.infinityflix;

import java.util.List;

public class RootRoultte {

    private int page;
    private int total_results;
    private int total_pages;
    /**
     * Nothing here initialises this field, so it stays null until setResults runs.
     */
    private List<ResultsRoulte> results;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }

    public int getTotal_results() {
        return total_results;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setResults(List<ResultsRoulte> results) {
        this.results = results;
    }

    public List<ResultsRoulte> getResults() {
        return results;
    }
}
