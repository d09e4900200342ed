// req(url, {method, headers, data, body}) -> {code, headers, content}, through the native _http.
function req(url, options) {
    return JSON.parse(_http(url, JSON.stringify(options || {})));
}
