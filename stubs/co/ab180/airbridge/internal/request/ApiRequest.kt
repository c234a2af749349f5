// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.request.
// ApiRequest; the SDK is not served): a request to the attribution server; here one is never sent.
package co.ab180.airbridge.internal.request

class ApiRequest
