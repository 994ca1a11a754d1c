/*
 * Declares an empty repository contract, so implementers have nothing to provide.
 */
package com.xp.core.repository.files

interface LocalMediaRepo {

}
