package com.dalrevo.healing.entity;

/**
 * An article (inform) of the index page or of an article list.
 */
public class ArticleEntity {
}
