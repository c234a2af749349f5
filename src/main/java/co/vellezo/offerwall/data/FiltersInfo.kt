/*
 * Holds targeting filters, all empty or null until they are assigned.
 */
package co.vellezo.offerwall.data

class FiltersInfo {
    var detargetGenders: Array<String> = emptyArray()
    var targetPackages: String? = null
    var targetAges: Array<AgeFilter> = emptyArray()
    var targetMinOsVer: String? = null
}
