"""Replacement for the messages server of the messages SDK (com.calnolin.android.messagessdk),
which cannot be had here. Written for this project from the SDK's Retrofit client
(MessagesRetrofitClient). It answers under /messages/ (the SDK's calnolin.messages.url is
http://127.0.0.1:<port>/messages/):

  POST   api/v1/token                          {ClientId, ClientSecret} -> access token
  POST   api/v1/devices                        {Token, SenderId, ApplicationId}
  DELETE api/v1/devices/<token>
  POST   api/v1/channels/subscribe             {ChannelNames, DeviceToken} -> {Channels}
  POST   api/v1/channels/unsubscribe           {ChannelNames, DeviceToken}
  GET    api/v1/channels?token=<token>         -> {Channels}
  GET    api/v1/applications/<id>/messages     -> [Message]
  GET    api/v1/applications/<id>/messages/<n> -> Message

All but the token call need "Authorization: Bearer <token>" with an unexpired token of the app
concerned. Apps, channels and messages come from data/messages.json; tokens, devices and
subscriptions live in memory. Dates go out as milliseconds since the epoch.
"""
import json
import os
import re
import secrets
import threading
import time
from datetime import datetime, timezone

PREFIX = '/messages/api/v1/'

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data', 'messages.json')) as f:
    DATA = json.load(f)

_lock = threading.Lock()
_tokens = {}          # access token -> {'client': id, 'expires': ms}
_devices = {}         # device token -> {'Id', 'Token', 'SenderId', 'ApplicationId'}
_subscriptions = {}   # device token -> set of channel ids
_next_device_id = [1]


def _now_ms():
    return int(time.time() * 1000)


def _ms(iso):
    return int(datetime.strptime(iso, '%Y-%m-%dT%H:%M:%SZ').replace(tzinfo=timezone.utc).timestamp() * 1000)


def _message(m):
    out = dict(m)
    out['SentAt'] = _ms(m['SentAt'])
    return out


def _channels_of(token):
    ids = _subscriptions.get(token, set())
    return {'Channels': [c for c in DATA['channels'] if c['Id'] in ids]}


def _client_of(headers):
    """The app whose unexpired token authorises the call, or None."""
    auth = headers.get('Authorization') or ''
    parts = auth.split(' ', 1)
    if len(parts) != 2 or parts[0].lower() != 'bearer':
        return None
    grant = _tokens.get(parts[1])
    if grant is None or grant['expires'] <= _now_ms():
        return None
    return grant['client']


def _issue_token(body):
    for app in DATA['applications']:
        if app['ClientId'] == body.get('ClientId') and app['ClientSecret'] == body.get('ClientSecret'):
            issued = _now_ms()
            lifetime = DATA['tokenLifetimeSeconds']
            token = secrets.token_hex(16)
            _tokens[token] = {'client': app['ClientId'], 'expires': issued + lifetime * 1000}
            return 200, {'AccessToken': token, 'TokenType': 'Bearer', 'ExpiresIn': lifetime,
                         'RefreshToken': secrets.token_hex(16), 'IssuedAt': issued,
                         'ExpiresAt': issued + lifetime * 1000}
    return 401, {'error': 'unknown client or wrong secret'}


def _own_device(client, token):
    device = _devices.get(token)
    return device if device is not None and device['ApplicationId'] == client else None


def _handle(method, route, query, headers, body):
    if method == 'POST' and route == 'token':
        return _issue_token(body)

    client = _client_of(headers)
    if client is None:
        return 401, {'error': 'missing or expired access token'}

    if method == 'POST' and route == 'devices':
        token = body.get('Token')
        if not token:
            return 400, {'error': 'Token is required'}
        if body.get('ApplicationId') != client:
            return 403, {'error': 'the token is not for this application'}
        old = _devices.get(token)
        if old is None:
            old = {'Id': _next_device_id[0]}
            _next_device_id[0] += 1
        old.update({'Token': token, 'SenderId': body.get('SenderId'), 'ApplicationId': client})
        _devices[token] = old
        return 200, old

    m = re.fullmatch(r'devices/([^/]+)', route)
    if method == 'DELETE' and m:
        if _own_device(client, m.group(1)) is None:
            return 404, {'error': 'no such device'}
        del _devices[m.group(1)]
        _subscriptions.pop(m.group(1), None)
        return 200, {}

    if route in ('channels/subscribe', 'channels/unsubscribe'):
        if method != 'POST':
            return None
        token = body.get('DeviceToken')
        if _own_device(client, token) is None:
            return 404, {'error': 'no such device'}
        names = set(body.get('ChannelNames') or [])
        ids = {c['Id'] for c in DATA['channels'] if c['Name'] in names}
        current = _subscriptions.setdefault(token, set())
        if route == 'channels/subscribe':
            if not ids:
                return 404, {'error': 'no such channel'}
            current |= ids
            return 200, _channels_of(token)
        removed = current & ids
        if not removed:
            return 404, {'error': 'not subscribed to these channels'}
        current -= removed
        return 200, {'Unsubscribed': len(removed)}

    if method == 'GET' and route == 'channels':
        token = query.get('token')
        if _own_device(client, token) is None:
            return 404, {'error': 'no such device'}
        return 200, _channels_of(token)

    m = re.fullmatch(r'applications/(\d+)/messages(?:/(\d+))?', route)
    if method == 'GET' and m:
        if int(m.group(1)) != client:
            return 403, {'error': 'the token is not for this application'}
        own = [_message(x) for x in DATA['messages'] if x['ApplicationId'] == client]
        if m.group(2) is None:
            return 200, sorted(own, key=lambda x: x['SentAt'], reverse=True)
        for message in own:
            if message['Id'] == int(m.group(2)):
                return 200, message
        return 404, {'error': 'no such message'}

    return None


def handle(method, path, query, headers, body):
    if not path.startswith(PREFIX):
        return None
    try:
        payload = json.loads(body.decode('utf-8')) if body else {}
    except ValueError:
        return 400, {'error': 'body is not JSON'}
    if not isinstance(payload, dict):
        return 400, {'error': 'body is not a JSON object'}
    with _lock:
        answer = _handle(method, path[len(PREFIX):], query, headers, payload)
    return answer if answer is not None else (404, {'error': 'not found', 'path': path})
