package com.melverex.exchange.entity;

import java.util.List;

/**
 * Announcement list of the home page (getArticel).
 */
public class ArticleResult {
    private List<Article> articles;

    /**
     * One announcement: its title and the web page it opens.
     */
    public static class Article {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
