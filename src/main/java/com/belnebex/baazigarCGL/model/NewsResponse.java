/*
 * Holds a Gson model of a news-feed response: a success flag and a list of NewsArticle items under
 * "NewsList". Both the response and its articles implement Serializable.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class NewsResponse implements Serializable {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * Null when "NewsList" is missing.
     */
    @SerializedName("NewsList")
    private List<NewsArticle> newsList = null;

    public final List<NewsArticle> getNewsList() {
        return newsList;
    }

    public final Boolean getSuccess() {
        return success;
    }
    /**
     * Is a non-static inner class, so each article holds a reference to an enclosing NewsResponse.
     * Java serialization of an article writes that outer object too.
     */
    public final class NewsArticle implements Serializable {
        /**
         * author, url and publishedAt have no getters.
         */
        @SerializedName("author")
        private String author;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("URL")
        private String url;
        @SerializedName("URLToImage")
        private String urlToImage;
        @SerializedName("PublishedAT")
        private String publishedAt;
        @SerializedName("content")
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
