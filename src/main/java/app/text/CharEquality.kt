/*
 * Compares two characters exactly, or ignoring case when asked.
 */
package app.text

internal class CharEquality: CharUtils(){
    companion object {
        fun charsEqual(a:Char,b:Char,isCaseInsensitive: Boolean):Boolean{
            if(a == b){
                return true
            }
            if (!isCaseInsensitive){
                return false
            }
            // Checking the lower-case forms of the upper-case results catches letters whose
            // upper-case forms differ.
            val charInUpperCaseA = Character.toUpperCase(a)
            val charInUpperCaseB = Character.toUpperCase(b)
            return charInUpperCaseA == charInUpperCaseB
                    || Character.toLowerCase(charInUpperCaseA) == Character.toLowerCase(charInUpperCaseB)
        }
    }

}
