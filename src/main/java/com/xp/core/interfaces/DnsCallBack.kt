/*
 * Declares an empty interface; implementers get no methods from it.
 */
package com.xp.core.interfaces

interface DnsCallBack
