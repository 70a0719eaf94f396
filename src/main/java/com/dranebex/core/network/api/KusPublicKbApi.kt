/*
 * Declares the Retrofit endpoints for the public knowledge base: the root and child categories,
 * article search and lookup, featured articles and the knowledge-base settings. Each call is a
 * suspend function, and the converter maps its response into the kb model types. Every call except
 * the settings call takes a lang and a nullable knowledgeBaseId.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface KusPublicKbApi {

    /**
     * Retrofit leaves a query parameter out of the request when its value is null, so a null
     * knowledgeBaseId sends only lang.
     */
    @GET("/p/v3/kb/categories/root")
    suspend fun getRootCategory(
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbCategory

    /**
     * Callers that omit includeChildren still send true, so children are always requested unless
     * false is passed explicitly.
     */
    @GET("/p/v3/kb/categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("childrenLimit") childrenLimit: Int,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
        @Query("includeChildren") includeChildren: Boolean = true
    ): KusKbCategory

    /**
     * page and pageSize are nullable, and passing null leaves them out of the query string
     * entirely.
     */
    @GET("/p/v3/kb/articles/search")
    suspend fun searchArticles(
        @Query("term") term: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): List<KusKbArticle>

    @GET("/p/v3/kb/articles/{articleId}")
    suspend fun getArticle(
        @Path("articleId") articleId: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbArticle

    /**
     * The chat=true query is fixed in the path template, so it goes out on every settings request
     * next to the kbId segment.
     */
    @GET("/p/v1/kb/knowledge-bases/{kbId}?chat=true")
    suspend fun getKnowledgeBaseSettings(
        @Path("kbId") knowledgeBaseId: String?
    ): KusKnowledgeBaseConfig

    @GET("/p/v1/kb/featured-articles")
    suspend fun getFeaturedArticles(
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): List<KusKbArticle>
}
