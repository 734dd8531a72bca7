#!/usr/bin/env bash
# Stand-in exchange server for the tests and the start: makes its TLS files in OUT (default
# target/tls): server.p12 (self-signed, SAN for every host the app uses), trust.p12 (that
# certificate, for the client JVM's -Djavax.net.ssl.trustStore) and hosts-1 to hosts-4 (for
# -Djdk.net.hosts.file: localhost first, then the app's names at 127.0.1.N, the address of the server
# of test fork N, then this machine's name). The certificates are kept when present.
set -euo pipefail
OUT=${1:-target/tls}
mkdir -p "$OUT"
cd "$OUT"
NAMES="exchange.example api.exchange.example cdn.exchange.example stream.exchange.example realtime.exchange.example
www.exchange.example campaign.exchange.example invest.exchange.example account.exchange.example trade.exchange.example
aab.exchange.example cdn.resource.example cdn.assets.example"
if [ ! -f server.p12 ] || [ ! -f trust.p12 ]; then
  rm -f server.p12 server.crt trust.p12
  SAN="dns:*.exchange.example"
  for n in $NAMES; do SAN="$SAN,dns:$n"; done
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=*.exchange.example" \
    -ext "SAN=$SAN" -ext "EKU=serverAuth" \
    -keystore server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -rfc -alias standin -keystore server.p12 -storepass changeit -file server.crt >/dev/null 2>&1
  keytool -importcert -noprompt -alias standin -file server.crt -keystore trust.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
for fork in 1 2 3 4; do
  {
    echo "127.0.0.1 localhost"
    for n in $NAMES; do echo "127.0.1.$fork $n"; done
    echo "127.0.0.1 $(hostname)"
  } > hosts-$fork
done
