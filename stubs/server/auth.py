"""Replacement for the auth server (https://usersapi.authservice.example), which cannot be had
here. Issues bearer tokens for the apps and users in data/auth.json and keeps them in memory:

    POST /api/v1/authentication/credentials   form: grant_type=application (client_id,
         client_secret), user (client_id, username, password) or refresh_token (refresh_token)
    POST /api/v1/authentication/{facebook,google-plus,twitter}   JSON {"AccessToken": ...}
         ("AccessTokenSecret" too for twitter), authorised by an app or user token

The sign-in services behind Facebook, Google+ and Twitter are not rebuilt: any non-empty token
given there stands for one user of that service, who gets a user token. Errors are
{"message": ...} with 400 or 401. Other modules ask subject(headers) who a bearer token belongs
to.
"""
import json
import os
import secrets
import threading
import time
from urllib.parse import parse_qs

PREFIX = '/api/v1/authentication/'
SOCIAL = ('facebook', 'google-plus', 'twitter')

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data', 'auth.json')) as f:
    DATA = json.load(f)
APPS = {app['client_id']: app for app in DATA['apps']}
USERS = {user['username']: user for user in DATA['users']}

_lock = threading.Lock()
_access = {}     # access token -> (subject, expires_at)
_refresh = {}    # refresh token -> subject
_social = {}     # (service, token) -> user id given to that sign-in
_next_user = [max([u['user_id'] for u in DATA['users']] + [0]) + 1]


def _issue(subject):
    """A new access and refresh token for subject, a dict with 'app_id' and maybe 'user_id'."""
    lifetime = DATA['token_lifetime_seconds']
    access, refresh = secrets.token_urlsafe(24), secrets.token_urlsafe(24)
    expires_at = int(time.time()) + lifetime
    with _lock:
        _access[access] = (subject, expires_at)
        _refresh[refresh] = subject
    return 200, {'token_type': 'Bearer', 'access_token': access, 'refresh_token': refresh,
                 'expires_in': lifetime, 'expires_at': expires_at}


def _error(status, message):
    return status, {'message': message}


def subject(headers):
    """The subject of the request's valid, unexpired bearer token, or None."""
    parts = (headers.get('Authorization') or '').split()
    if len(parts) != 2 or parts[0].lower() != 'bearer':
        return None
    with _lock:
        found = _access.get(parts[1])
    if found is None or found[1] <= time.time():
        return None
    return found[0]


def _int(value):
    try:
        return int(value)
    except (TypeError, ValueError):
        return None


def _credentials(form):
    grant = form.get('grant_type')
    if grant == 'refresh_token':
        with _lock:
            owner = _refresh.pop(form.get('refresh_token') or '', None)
        if owner is None:
            return _error(401, 'Invalid or used refresh token')
        return _issue(owner)
    if grant not in ('application', 'user'):
        return _error(400, 'Unsupported grant_type: %s' % grant)
    app = APPS.get(_int(form.get('client_id')))
    if app is None:
        return _error(401, 'Unknown client_id')
    if grant == 'application':
        if form.get('client_secret') != app['client_secret']:
            return _error(401, 'Invalid client credentials')
        return _issue({'app_id': app['client_id']})
    user = USERS.get(form.get('username'))
    if user is None or user['password'] != form.get('password'):
        return _error(401, 'Invalid username or password')
    return _issue({'app_id': app['client_id'], 'user_id': user['user_id']})


def _social_login(service, headers, body):
    caller = subject(headers)
    if caller is None:
        return _error(401, 'A valid token is needed')
    try:
        payload = json.loads(body or b'{}')
    except ValueError:
        return _error(400, 'Body is not JSON')
    keys = ('AccessToken', 'AccessTokenSecret') if service == 'twitter' else ('AccessToken',)
    values = [payload.get(k) if isinstance(payload, dict) else None for k in keys]
    if not all(isinstance(v, str) and v for v in values):
        return _error(400, 'Missing %s' % ' or '.join(keys))
    with _lock:
        user_id = _social.get((service, values[0]))
        if user_id is None:
            user_id = _social[(service, values[0])] = _next_user[0]
            _next_user[0] += 1
    return _issue({'app_id': caller['app_id'], 'user_id': user_id})


def handle(method, path, query, headers, body):
    if not path.startswith(PREFIX):
        return None
    name = path[len(PREFIX):]
    if method != 'POST' or (name != 'credentials' and name not in SOCIAL):
        return _error(404, 'No such auth endpoint: %s %s' % (method, path))
    if name == 'credentials':
        form = {k: v[-1] for k, v in parse_qs(body.decode('utf-8')).items()}
        return _credentials(form)
    return _social_login(name, headers, body)
