package com.belnebex.baazigarCGL.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, yet its NewsArticle entries are inner classes that also capture the outer instance
 * when serialised.
 */
public final class NewsResponse implements Serializable {
    @l7.b_2("msg")
    private String message;
    @l7.b_2("success")
    private Boolean success;
    @l7.b_2("NewsList")
    private List<NewsArticle> newsList = null;

    public final List<NewsArticle> getNewsList() {
        return newsList;
    }

    public final Boolean getSuccess() {
        return success;
    }
    /**
     * This class is non-static, unlike the other nested item types, so every article holds a
     * reference to its enclosing response.
     */
    public final class NewsArticle implements Serializable {
        @l7.b_2("author")
        private String author;
        @l7.b_2("title")
        private String title;
        @l7.b_2("description")
        private String description;
        @l7.b_2("URL")
        private String url;
        @l7.b_2("URLToImage")
        private String urlToImage;
        /**
         * The key is cased "PublishedAT" and has no getter, along with author and url.
         */
        @l7.b_2("PublishedAT")
        private String publishedAt;
        @l7.b_2("content")
        private String content;

        public final String getContent() {
            return content;
        }

        public final String getDescription() {
            return description;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUrlToImage() {
            return urlToImage;
        }
    }
}
