package com.dalrevo.healing.entity;

/**
 * One article from inform/get/{id}.
 */
public class ArticleDetailEntity {
}
