"""Replacement for the content server (https://api.vendor.example) of the sync engine, which cannot
be had here. Written for this project from the app's Retrofit client (RetrofitWebServiceClient).
The app's calnolin.content.url is http://127.0.0.1:<port>.

    GET /json.aspx?fn=<fn>&DomainId=<id>[&pageSize=&pageNumber=][&Type=]  -> JSON array
    GET /images/<name>.png     a small solid-colour PNG (colours from the data file)
    GET /pages/<name>.html     a small HTML page (from the data file)

Every fn the client calls is served from data/content.json, which holds one set of content per
domain: the rows of a domain are its answer, and an unknown domain gets an empty array. Query keys
match case-insensitively (the client sends Domainid for fn=events). dslistings is paged by
pageSize and pageNumber (from 1); dsmisc gives the mappings of the given Type. The data writes the
server's own address as {base}; it is replaced by http://<Host of the request>. A missing or
non-numeric DomainId or an unknown fn is a 400.
"""
import json
import os
import struct
import zlib

_DIR = os.path.dirname(os.path.abspath(__file__))

with open(os.path.join(_DIR, 'data', 'content.json')) as f:
    DATA = json.load(f)

# fn -> the key of the domain's rows that answer it
_FUNCTIONS = {
    'pageNoData': 'pages', 'dslistings': 'listings', 'dslistings2': 'listings',
    'listings': 'listings', 'dsdeals': 'deals', 'deals': 'deals', 'banners': 'banners',
    'dsevents': 'events', 'events': 'events', 'photo': 'photos', 'amenities': 'amenities',
    'mobiads': 'ads', 'socialmedia': 'socialmedia', 'dscategories': 'categories',
    'dsmisc': 'mappings', 'tripadvisor': 'tripadvisor', 'dscontacts': 'contacts',
}


def _with_base(value, base):
    if isinstance(value, str):
        return value.replace('{base}', base)
    if isinstance(value, list):
        return [_with_base(v, base) for v in value]
    if isinstance(value, dict):
        return {k: _with_base(v, base) for k, v in value.items()}
    return value


def _png(hex_colour, size=64):
    """A size x size PNG of one RGB colour."""
    rgb = bytes.fromhex(hex_colour)
    raw = b''.join(b'\x00' + rgb * size for _ in range(size))

    def chunk(kind, data):
        return (struct.pack('>I', len(data)) + kind + data +
                struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def _int(query, key):
    try:
        return int(query[key])
    except (KeyError, ValueError):
        return None


def _json_aspx(query, base):
    query = {k.lower(): v for k, v in query.items()}
    key = _FUNCTIONS.get(query.get('fn'))
    if key is None:
        return 400, {'error': 'unknown fn', 'fn': query.get('fn')}
    domain = _int(query, 'domainid')
    if domain is None:
        return 400, {'error': 'DomainId must be a number'}
    rows = DATA['domains'].get(str(domain), {}).get(key, [])
    if key == 'mappings':
        rows = [r for r in rows if r.get('Type', '').lower() == query.get('type', '').lower()]
    size, number = _int(query, 'pagesize'), _int(query, 'pagenumber')
    if size is not None and number is not None:
        if size < 1 or number < 1:
            return 400, {'error': 'pageSize and pageNumber count from 1'}
        rows = rows[(number - 1) * size:number * size]
    return 200, _with_base(rows, base)


def handle(method, path, query, headers, body):
    base = 'http://' + (headers.get('Host') or '127.0.0.1')
    if path == '/json.aspx':
        return _json_aspx(query, base) if method == 'GET' else (405, {'error': 'GET only'})
    if method == 'GET' and path.startswith('/images/') and path.endswith('.png'):
        colour = DATA['images'].get(path[len('/images/'):-len('.png')])
        return (200, _png(colour), 'image/png') if colour else (404, {'error': 'no such image'})
    if method == 'GET' and path.startswith('/pages/'):
        page = DATA['html'].get(path[len('/pages/'):])
        if page is None:
            return 404, {'error': 'no such page'}
        return 200, _with_base(page, base).encode('utf-8'), 'text/html; charset=utf-8'
    return None
