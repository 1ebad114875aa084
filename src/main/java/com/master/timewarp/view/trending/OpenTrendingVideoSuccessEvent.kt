/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.master.timewarp.view.trending

class OpenTrendingVideoSuccessEvent
