/*
 * Implements DnsCallBack while holding the LoginFragment it was built with.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.core.interfaces.DnsCallBack

class LoginDnsCallback(
    val fragment: LoginFragment
) : DnsCallBack
