// Stand-in for Firebase core KTX (firebase-common-ktx): the receiver of the product extensions.
package com.google.firebase.ktx

object Firebase
