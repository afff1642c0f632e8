package com.sforce.soap.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellefen.sforce.externals.javax.xml.ws.Endpoint;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Soap_Soap_Client, run as its users run it, calls all 59 operations of the stand-in.
 */
class SoapClientTest {

    @Test
    void callsEveryOperationInOrder() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Endpoint endpoint = new SforceStandIn("user", "password").publish(port);
        try {
            // Uses the same java binary and class path as this test, with the WSDL URL as the
            // client's only argument.
            Process client = new ProcessBuilder(
                    Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), Soap_Soap_Client.class.getName(),
                    "http://127.0.0.1:" + port + "/services/Soap/u/" + SforceStandIn.VERSION + "?wsdl")
                    .redirectErrorStream(true).start();
            // Stderr is merged into this stream, and CRLF line endings are folded to LF so the
            // expected text holds on any platform.
            String out = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                    .replace("\r\n", "\n");
            // A non-zero exit fails the test with the whole output as the message.
            assertEquals(0, client.waitFor(), out);

            // The order the client's source calls the operations in.
            Matcher calls = Pattern.compile("System\\.out\\.println\\(\"(Invoking \\w+\\.\\.\\.)\"\\);").matcher(
                    Files.readString(Path.of("../src/main/java/com/sforce/soap/partner/Soap_Soap_Client.java")));
            List<String> expected = calls.results().map(m -> m.group(1)).collect(Collectors.toList());
            // The source must yield exactly 59 calls, and the output's Invoking lines must match
            // them in order.
            assertEquals(59, expected.size());
            assertEquals(expected, out.lines().filter(l -> l.startsWith("Invoking ")).collect(Collectors.toList()));

            assertTrue(out.contains("Invoking login...\nExpected exception: LoginFault has occurred.\n"
                    + "com.sforce.soap.partner.LoginFault: INVALID_LOGIN: "), out);
            assertTrue(out.contains("Invoking logout...\nExpected exception: UnexpectedErrorFault has occurred.\n"
                    + "com.sforce.soap.partner.UnexpectedErrorFault: INVALID_SESSION_ID: Invalid Session ID"), out);
            assertTrue(out.contains("Invoking describePrimaryCompactLayouts...\n"
                    + "describePrimaryCompactLayouts.result=[]\n"), out);
        } finally {
            // The endpoint is stopped even when an assertion fails.
            endpoint.stop();
        }
    }
}
