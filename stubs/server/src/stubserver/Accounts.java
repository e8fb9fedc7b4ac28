/*
 * Stand-in for the maker's backend, used by the start and the tests: its user accounts. It keeps
 * users, SMS codes (printed, not sent) and tokens, and decrypts passwords the way the app encrypts
 * them (an AES key under the RSA public key it hands out, the password under that AES key).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Accounts {
    static final String TOKEN_HEAD = "Bearer ";

    private final KeyPair rsa;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // mobile -> last code
    private final Map<String, String> tokens = new HashMap<>();  // token -> username
    private final SecureRandom random = new SecureRandom();

    static class User {
        String username, password, mobile, dealerId;
        Set<String> devices = new HashSet<>();
        boolean first = true;
    }

    Accounts() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    synchronized void add(String username, String password, String mobile, String deviceNum, String dealerId) {
        User u = new User();
        u.username = username;
        u.password = password;
        u.mobile = mobile;
        u.dealerId = dealerId;
        u.devices.add(deviceNum);
        users.put(username, u);
    }

    synchronized boolean valid(String token) {
        return token != null && tokens.containsKey(token);
    }

    synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    synchronized void issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("StubServer: auth code for " + mobile + " is " + code);
    }

    synchronized Map<String, Object> login(Map<String, Object> f) {
        User u = users.get(str(f, "username"));
        if (u == null || !u.password.equals(password(f))) {
            throw new StubServer.Fail(500, "用户名或密码错误");
        }
        if (!u.devices.contains(str(f, "deviceNum"))) {
            throw new StubServer.Fail(431, "检测到新设备登录，请进行短信验证");
        }
        return token(u);
    }

    synchronized Map<String, Object> codeLogin(Map<String, Object> f) {
        User u = userOfMobile(f);
        u.devices.add(str(f, "deviceNum"));
        return token(u);
    }

    // The accounts (username) that hold the mobile
    synchronized List<Map<String, Object>> byCode(Map<String, Object> f) {
        checkCode(f);
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.mobile.equals(str(f, "mobile"))) {
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("username", u.username);
                account.put("mobile", u.mobile);
                list.add(account);
            }
        }
        if (list.isEmpty()) {
            throw new StubServer.Fail(500, "该手机号未注册账号");
        }
        return list;
    }

    synchronized void register(Map<String, Object> f) {
        checkCode(f);
        if (users.containsKey(str(f, "username"))) {
            throw new StubServer.Fail(500, "用户名已存在");
        }
        add(str(f, "username"), password(f), str(f, "mobile"), str(f, "deviceNum"), null);
    }

    synchronized void forgotPwd(Map<String, Object> f) {
        userOfMobile(f).password = password(f);
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    synchronized void close(String token) {
        String username = tokens.get(token);
        users.remove(username);
        tokens.values().removeIf(username::equals);
    }

    // {username, dealerId, dealerUser: {mobile, first}}; first is true only on the first call
    synchronized Map<String, Object> info(String token) {
        User u = users.get(tokens.get(token));
        Map<String, Object> dealerUser = new LinkedHashMap<>();
        dealerUser.put("mobile", u.mobile);
        dealerUser.put("first", u.first);
        u.first = false;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("username", u.username);
        info.put("dealerId", u.dealerId);
        info.put("dealerUser", dealerUser);
        return info;
    }

    // The user named in the request, once its code and mobile check out
    private User userOfMobile(Map<String, Object> f) {
        checkCode(f);
        User u = users.get(str(f, "username"));
        if (u == null || !u.mobile.equals(str(f, "mobile"))) {
            throw new StubServer.Fail(500, "用户名与手机号不匹配");
        }
        return u;
    }

    private void checkCode(Map<String, Object> f) {
        String code = codes.get(str(f, "mobile"));
        if (code == null || !code.equals(str(f, "authCode"))) {
            throw new StubServer.Fail(500, "验证码错误");
        }
    }

    private Map<String, Object> token(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.username);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("tokenHead", TOKEN_HEAD);
        return data;
    }

    // encryptAseKey = Base64(RSA(AES key)); password = Base64(AES/ECB/PKCS5Padding(password UTF-8))
    private String password(Map<String, Object> f) {
        try {
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            byte[] key = rsaCipher.doFinal(Base64.getDecoder().decode(str(f, "encryptAseKey")));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(aes.doFinal(Base64.getDecoder().decode(str(f, "password"))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new StubServer.Fail(500, "密码解密失败");
        }
    }

    static String str(Map<String, Object> f, String key) {
        Object v = f.get(key);
        return v == null ? null : v.toString();
    }
}
