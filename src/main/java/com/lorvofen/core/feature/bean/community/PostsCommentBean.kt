package com.lorvofen.core.feature.bean.community

/**
 * A comment on a post.
 */
class PostsCommentBean
